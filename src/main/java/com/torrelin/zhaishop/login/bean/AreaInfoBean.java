/*
 * Three-level area tree (AreaInfoBean, TreeChildBean, ThirdChildBean); each node has an id, a name
 * and an isSelected flag that the area adapters read to style the chosen row.
 */
package com.torrelin.zhaishop.login.bean;

import java.util.List;

public class AreaInfoBean {
    public int id;
    public String name;
    public boolean isSelected = false;

    public List<TreeChildBean> treeChild;

    public static class TreeChildBean {

        public int id;
        public String name;
        public boolean isSelected = false;

        public List<ThirdChildBean> treeChild;

        public static class ThirdChildBean {
            public int id;
            public String name;
            public boolean isSelected;

        }
    }
}
