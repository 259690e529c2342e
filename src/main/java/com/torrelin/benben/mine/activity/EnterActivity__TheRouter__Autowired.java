/*
 * Copies route parameters into an EnterActivity's fields. For each parser registered with
 * TheRouter, it asks for four keys ("role_key", "login_type", "userId", "mobile") and writes each
 * non-null result into isUser, logInType, userId and mobile. Parsers are consulted in list order,
 * so a later parser that returns non-null overwrites what an earlier one set.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class EnterActivity__TheRouter__Autowired {
	public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
	public static final String THEROUTER_APT_VERSION = "1.2.2";
	/**
	 * A target that is not an EnterActivity, including null, fails the instanceof test and is left
	 * alone.
	 */
	public static void autowiredInject(Object target) {
		if (target instanceof EnterActivity) {
			EnterActivity targetSub = (EnterActivity)target;
			for (AutowiredParser parser: TheRouter.getParserList()) {
				try {
					// The route key "role_key" feeds the field isUser, so renaming either side
					// silently breaks the link.
					Boolean isUserValue = (Boolean) parser.parse("boolean", targetSub, new AutowiredItem("boolean", "role_key", 0, "", "com.torrelin.benben.mine.activity.EnterActivity", "isUser", false, "No desc."));
					if (isUserValue != null) {
						targetSub.isUser = isUserValue;
					}
				} catch (Exception e) {
					// Each key has its own try block, so one bad value skips only that field; the
					// exception is printed only in debug mode and otherwise dropped.
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					Integer logInTypeValue = (Integer) parser.parse("int", targetSub, new AutowiredItem("int", "login_type", 0, "", "com.torrelin.benben.mine.activity.EnterActivity", "logInType", false, "No desc."));
					if (logInTypeValue != null) {
						targetSub.logInType = logInTypeValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					Integer userIdValue = (Integer) parser.parse("int", targetSub, new AutowiredItem("int", "userId", 0, "", "com.torrelin.benben.mine.activity.EnterActivity", "userId", false, "No desc."));
					if (userIdValue != null) {
						targetSub.userId = userIdValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					String mobileValue = (String) parser.parse("java.lang.String", targetSub, new AutowiredItem("java.lang.String", "mobile", 0, "", "com.torrelin.benben.mine.activity.EnterActivity", "mobile", false, "No desc."));
					if (mobileValue != null) {
						targetSub.mobile = mobileValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
