/*
 * Copies four route values into RedactInfoActivity: "avatar" into avatar_img, and "mobile",
 * "nickname" and "sex" into fields of the same names. Every parser from TheRouter.getParserList()
 * is asked for every key, and a non-null result overwrites the field. Later parsers therefore take
 * precedence, while a null leaves the activity's default ("", or "1" for sex). Each key is parsed
 * in its own try block, so a bad value skips only that field; the exception is printed only in
 * debug mode.
 */
package com.torrelin.benben.mine.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class RedactInfoActivity__TheRouter__Autowired {
	public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";
	public static final String THEROUTER_APT_VERSION = "1.2.2";
	/**
	 * A target that is not a RedactInfoActivity, null included, is ignored.
	 */
	public static void autowiredInject(Object target) {
		if (target instanceof RedactInfoActivity) {
			RedactInfoActivity targetSub = (RedactInfoActivity)target;
			for (AutowiredParser parser: TheRouter.getParserList()) {
				try {
					// The key "avatar" differs from the field name avatar_img and matches
					// RedactInfoActivity.AVATAR_KEY.
					String avatar_imgValue = (String) parser.parse("java.lang.String", targetSub, new AutowiredItem("java.lang.String", "avatar", 0, "", "com.torrelin.benben.mine.activity.RedactInfoActivity", "avatar_img", false, "No desc."));
					if (avatar_imgValue != null) {
						targetSub.avatar_img = avatar_imgValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					String mobileValue = (String) parser.parse("java.lang.String", targetSub, new AutowiredItem("java.lang.String", "mobile", 0, "", "com.torrelin.benben.mine.activity.RedactInfoActivity", "mobile", false, "No desc."));
					if (mobileValue != null) {
						targetSub.mobile = mobileValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					String nicknameValue = (String) parser.parse("java.lang.String", targetSub, new AutowiredItem("java.lang.String", "nickname", 0, "", "com.torrelin.benben.mine.activity.RedactInfoActivity", "nickname", false, "No desc."));
					if (nicknameValue != null) {
						targetSub.nickname = nicknameValue;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
				try {
					// Parsed as a String; the activity shows 男 only for "1" and 女 for any other
					// value.
					String sexValue = (String) parser.parse("java.lang.String", targetSub, new AutowiredItem("java.lang.String", "sex", 0, "", "com.torrelin.benben.mine.activity.RedactInfoActivity", "sex", false, "No desc."));
					if (sexValue != null) {
						targetSub.sex = sexValue;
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
