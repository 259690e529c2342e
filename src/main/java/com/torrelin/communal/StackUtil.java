/*
 * Process-wide singleton holding a stack of live activities: callers push on creation and remove
 * on destruction, and current reads the top.
 */
package com.torrelin.communal;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's own screens (BaseActivity) in creation order, newest on top. Pages of other libraries,
 * such as the WeChat callback page, are not in it.
 */
public class StackUtil {
    private static final StackUtil ins = new StackUtil();
    /**
     * java.util.Stack is synchronized, so calls from several threads keep it consistent.
     */
    private final Stack<Activity> stack = new Stack<>();

    public static StackUtil getIns() {
        return ins;
    }

    public void push(Activity activity) {
        stack.push(activity);
    }

    public void remove(Activity activity) {
        // Removes the activity wherever it sits, so screens that finish out of order are still
        // dropped.
        stack.remove(activity);
    }

    /** The newest screen still alive, or null. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek();
    }
}
