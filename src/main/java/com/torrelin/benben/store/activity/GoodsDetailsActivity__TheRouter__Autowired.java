/*
 * Fills five routed fields of GoodsDetailsActivity from TheRouter navigation values.
 * autowiredInject acts only when the target is a GoodsDetailsActivity. It then asks every
 * registered AutowiredParser to parse each field by its key and declared type, and writes any
 * non-null result into the field. Because parsers run in list order, a later parser that returns a
 * value overwrites an earlier one. Failures are caught per field and per parser, and stack traces
 * are printed only when TheRouter is in debug mode.
 */
package com.torrelin.benben.store.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class GoodsDetailsActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object target) {
    if (target instanceof GoodsDetailsActivity) {
      GoodsDetailsActivity bean = (GoodsDetailsActivity) target;
      List<AutowiredParser> parserList = TheRouter.getParserList();
      for (AutowiredParser parser : parserList) {
        try {
          Integer res;
          // Key GOODS_ID fills field goodsId. A null result leaves the field's current value as it
          // was.
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "GOODS_ID", 0, "", "com.torrelin.benben.store.activity.GoodsDetailsActivity", "goodsId", false, "No desc."));
          if (res != null) bean.goodsId = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Integer res;
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "STORY_ID", 0, "", "com.torrelin.benben.store.activity.GoodsDetailsActivity", "storyId", false, "No desc."));
          if (res != null) bean.storyId = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Integer res;
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "STORY_TYPE", 0, "", "com.torrelin.benben.store.activity.GoodsDetailsActivity", "storyType", false, "No desc."));
          if (res != null) bean.storyType = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Integer res;
          // The key isBuildIn is spelled differently from the field it fills, build.
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "isBuildIn", 0, "", "com.torrelin.benben.store.activity.GoodsDetailsActivity", "build", false, "No desc."));
          if (res != null) bean.build = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Integer res;
          // Unlike the other four fields, packageId is requested as java.lang.Integer rather than
          // int, so the parser is asked for the boxed type.
          res = (Integer) parser.parse("java.lang.Integer", target, new AutowiredItem("java.lang.Integer", "packageId", 0, "", "com.torrelin.benben.store.activity.GoodsDetailsActivity", "packageId", false, "No desc."));
          if (res != null) bean.packageId = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
