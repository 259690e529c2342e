/*
 * Fills StoryActivity's positionId and storyId from TheRouter navigation values. When the target
 * is a StoryActivity, each registered AutowiredParser parses both int keys. Non-null results are
 * written to the fields, and exceptions are printed only in debug mode.
 */
package com.torrelin.benben.store.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

public class StoryActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.2.2.";

  public static final String THEROUTER_APT_VERSION = "1.2.2";

  public static void autowiredInject(Object target) {
    if (target instanceof StoryActivity) {
      StoryActivity bean = (StoryActivity) target;
      List<AutowiredParser> parserList = TheRouter.getParserList();
      // Every parser in the list is tried for each field, so when several return a value, the last
      // one wins.
      for (AutowiredParser parser : parserList) {
        try {
          Integer res;
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "POSITION_ID", 0, "", "com.torrelin.benben.store.activity.StoryActivity", "positionId", false, "No desc."));
          if (res != null) bean.positionId = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          Integer res;
          res = (Integer) parser.parse("int", target, new AutowiredItem("int", "STORY_ID", 0, "", "com.torrelin.benben.store.activity.StoryActivity", "storyId", false, "No desc."));
          if (res != null) bean.storyId = res;
        } catch(Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
