/*
 * A single, lazily created stack of activities. popOneActivity removes by equality from anywhere
 * in the stack, not only from the top.
 */
package com.melvovo.wcjs.background;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用内 Activity 栈：BaseActivity 创建时入栈，销毁时出栈
 */
public class ActivityManager {

    private static ActivityManager sInstance;

    private final Stack<Activity> mActivityStack = new Stack<>();

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManager();
        }
        return sInstance;
    }

    /**
     * 入栈
     */
    public void pushOneActivity(Activity activity) {
        mActivityStack.push(activity);
    }

    /**
     * 出栈，不在栈中的 Activity 被忽略
     */
    public void popOneActivity(Activity activity) {
        mActivityStack.remove(activity);
    }
}
