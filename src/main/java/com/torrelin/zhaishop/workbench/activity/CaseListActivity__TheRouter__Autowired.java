/*
 * Fills a CaseListActivity's positionId from the "position" route key using each parser registered
 * with TheRouter, read as int with a default of 0. Parsers are asked in order, and a later
 * non-null result overwrites an earlier one. Exceptions are printed only in debug mode, and other
 * targets are ignored.
 */
package com.torrelin.zhaishop.workbench.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class CaseListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

    public static void autowiredInject(Object target) {
        if (target instanceof CaseListActivity) {
            CaseListActivity t = (CaseListActivity) target;
            for (AutowiredParser parser: TheRouter.getParserList()) {
                try {
                    Integer tempPosition = (Integer) parser.parse("int", t, new AutowiredItem("int", "position", 0, "", "com.torrelin.zhaishop.workbench.activity.CaseListActivity", "positionId", false, "No desc."));
                    if (tempPosition != null) {
                        t.positionId = tempPosition;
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
