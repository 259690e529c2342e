/*
 * Hands out one shared instance for the process through double-checked locking. volatile makes a
 * fully built instance visible to threads that skip the lock.
 */
package com.torrelin.benben.utils.sp;

/**
 * Store of the consumer role (and visitors). Call init first, because sp is null before that.
 */
public class UserPreferences extends BaseRolePreferences {

    private static volatile UserPreferences instance;

    public static UserPreferences getInstance() {
        if (instance == null) {
            synchronized (UserPreferences.class){
                // Checked again inside the lock, so two threads racing past the first check still
                // create only one instance.
                if (instance == null){
                    instance = new UserPreferences();
                }
            }
        }
        return instance;
    }
}
