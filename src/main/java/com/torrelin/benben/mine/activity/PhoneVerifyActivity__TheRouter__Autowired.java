/*
 * Fills PhoneVerifyActivity.type from the route key "type" by asking each parser registered with
 * TheRouter in turn. A non-null result overwrites the field, so the last parser to return one
 * wins. A parse error is printed only in debug mode and leaves type at its current value.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PhoneVerifyActivity__TheRouter__Autowired {
	public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
	public static final String THEROUTER_APT_VERSION = "1.2.2";
	public static void autowiredInject(Object target) {
		if (target instanceof PhoneVerifyActivity) {
			PhoneVerifyActivity targetSub = (PhoneVerifyActivity)target;
			for (AutowiredParser parser: TheRouter.getParserList()) {
				try {
					Integer typeValue = (Integer) parser.parse("int", targetSub, new AutowiredItem("int", "type", 0, "", "com.torrelin.benben.mine.activity.PhoneVerifyActivity", "type", false, "No desc."));
					if (typeValue != null) {
						targetSub.type = typeValue;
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
