package com.torrelin.benben.utils.sp;

/**
 * Base for per-role stores. sp stays null until init runs, so subclasses must not be used before
 * it.
 */
public class BaseRolePreferences {
    private String key;

    protected ISharedPreferences sp;

    /**
     * 初始化
     *
     * @param key key
     * @param sp  IShared
     * @return this
     */
    public BaseRolePreferences init(String key, ISharedPreferences sp) {
        this.sp = sp;
        this.key = key;
        return this;
    }

    private String key(String type) {
        return key + "_" + type;
    }

    public void logOut() {

    }
}
