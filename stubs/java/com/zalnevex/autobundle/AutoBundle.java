/*
 * Stand-in for the AutoBundle runtime (com.zalnevex.autobundle, not served here). bind(target)
 * fills the target's fields from its launching intent's extras (an Activity) or from its
 * arguments (a Fragment) through the generated XAutoBundle class of its type: routed by the
 * generated AutoBundleBindingDispatcher in the app, or, while that is not built, found by name
 * (the target's class, or its nearest superclass that has one, plus "AutoBundle").
 */
package com.zalnevex.autobundle;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

public final class AutoBundle {
    private static AutoBundleDispatcher sDispatcher;
    private static boolean sLookedUp;

    private AutoBundle() {
    }

    public static void bind(Object target) {
        Bundle extras = null;
        if (target instanceof Activity) {
            extras = ((Activity) target).getIntent().getExtras();
            if (extras == null) {
                return;
            }
        }
        AutoBundleDispatcher dispatcher = dispatcher();
        if (dispatcher != null) {
            if (extras != null) {
                dispatcher.bind(target, extras);
            } else {
                dispatcher.bind(target);
            }
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Class<?> helper;
            try {
                helper = Class.forName(c.getName() + "AutoBundle", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                if (extras != null) {
                    helper.getMethod("bind", c, Bundle.class).invoke(null, target, extras);
                } else {
                    helper.getMethod("bind", c).invoke(null, target);
                }
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to bind " + c.getName(), e);
            }
        }
    }

    private static synchronized AutoBundleDispatcher dispatcher() {
        if (!sLookedUp) {
            sLookedUp = true;
            try {
                sDispatcher = (AutoBundleDispatcher) Class.forName("com.zalnevex.autobundle.AutoBundleBindingDispatcher")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                sDispatcher = null;
            }
        }
        return sDispatcher;
    }
}
