package com.torrelin.benben.utils.sp;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Each role has a string key, which is persisted and parsed, and an int type, which is sent as the
 * roleType header.
 */
public enum Role {
    VISITOR("visitor", 0),
    CONSUMER("user", 1),
    STORE("shop", 2),
    DESIGNER("designer", 3),
    INSTALLER("installers", 4),
    UNKNOWN("unknown",-1);

    private final int type;
    private final String role;

    Role(String role,int type) {
        this.type = type;
        this.role = role;
    }

    /**
     * 是否为商家类身份（门店、设计师、安装人员）
     * @return bool
     */
    public boolean isBusiness() {
        // STORE, DESIGNER and INSTALLER count as business; VISITOR, CONSUMER and UNKNOWN do not.
        return Objects.equals(role, INSTALLER.role)
                || Objects.equals(role, DESIGNER.role)
                || Objects.equals(role, STORE.role);
    }

    /**
     * 根据身份类型值返回Role
     * @param role_type
     * @return
     */
    public static Role parse(int role_type){
        if (role_type == VISITOR.type) {
            return VISITOR;
        } else if (role_type == CONSUMER.type) {
            return CONSUMER;
        } else if (role_type == STORE.type) {
            return STORE;
        } else if (role_type == DESIGNER.type) {
            return DESIGNER;
        } else if (role_type == INSTALLER.type) {
            return INSTALLER;
        }else {
            // Any unmatched type, including -1, yields UNKNOWN.
            return UNKNOWN;
        }
    }

    /**
     * 根据身份名称值返回Role
     * @param role
     * @return
     */
    public static Role parse(String role){
        // Null or empty gives UNKNOWN. Matching is case-sensitive, and the key "unknown" also
        // falls through to UNKNOWN.
        if (TextUtils.isEmpty(role)){
            return UNKNOWN;
        }
        if (role.equals(VISITOR.role)) {
            return VISITOR;
        } else if (role.equals(CONSUMER.role)) {
            return CONSUMER;
        } else if (role.equals(STORE.role)) {
            return STORE;
        } else if (role.equals(DESIGNER.role)) {
            return DESIGNER;
        } else if (role.equals(INSTALLER.role)) {
            return INSTALLER;
        }else {
            return UNKNOWN;
        }
    }

    @Override
    public String toString() {
        // Returns the persisted key, for example "user" for CONSUMER, not the constant name;
        // parse(String) reverses it.
        return role;
    }

    public int getRoleType() {
        return type;
    }
}
