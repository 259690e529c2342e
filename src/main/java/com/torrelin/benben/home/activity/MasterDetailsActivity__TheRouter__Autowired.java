/*
 * Fills MasterDetailsActivity's routed fields from the router's parser list. Each parser is asked
 * for each of the five fields in turn, and any non-null result overwrites the field, so a later
 * parser's value wins. If the target is not that activity, nothing happens.
 */
package com.torrelin.benben.home.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * This is generated code by APT(Android Processor Tool), please don't modify.
 */
public class MasterDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {
        if(target instanceof com.torrelin.benben.home.activity.MasterDetailsActivity) {
            com.torrelin.benben.home.activity.MasterDetailsActivity substitute = (com.torrelin.benben.home.activity.MasterDetailsActivity) target;
            java.lang.Object temp$O;
            for(AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // AID and MASTER_TYPE are the keys of the activity's constants; the three
                    // string fields are looked up by their own field names.
                    temp$O = parser.parse("int", substitute, new AutowiredItem("int", "AID", 0, "", "com.torrelin.benben.home.activity.MasterDetailsActivity", "aid", false, "No desc."));
                    if(temp$O != null) substitute.aid = (int) temp$O;

                    }
                catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    temp$O = parser.parse("int", substitute, new AutowiredItem("int", "MASTER_TYPE", 0, "", "com.torrelin.benben.home.activity.MasterDetailsActivity", "masterType", false, "No desc."));
                    if(temp$O != null) substitute.masterType = (int) temp$O;

                    }
                catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    temp$O = parser.parse("java.lang.String", substitute, new AutowiredItem("java.lang.String", "bg", 0, "", "com.torrelin.benben.home.activity.MasterDetailsActivity", "bg", false, "No desc."));
                    if(temp$O != null) substitute.bg = (java.lang.String) temp$O;

                    }
                catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    temp$O = parser.parse("java.lang.String", substitute, new AutowiredItem("java.lang.String", "header", 0, "", "com.torrelin.benben.home.activity.MasterDetailsActivity", "header", false, "No desc."));
                    if(temp$O != null) substitute.header = (java.lang.String) temp$O;

                    }
                catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    temp$O = parser.parse("java.lang.String", substitute, new AutowiredItem("java.lang.String", "name", 0, "", "com.torrelin.benben.home.activity.MasterDetailsActivity", "name", false, "No desc."));
                    if(temp$O != null) substitute.name = (java.lang.String) temp$O;

                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
