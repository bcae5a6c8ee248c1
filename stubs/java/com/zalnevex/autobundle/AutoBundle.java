/*
 * Stand-in for the AutoBundle runtime (com.zalnevex.autobundle, not served here). bind(target)
 * fills the target's fields from its launching intent's extras (an Activity) or from its
 * arguments (a Fragment), through the generated AutoBundleBindingDispatcher in the app, which
 * hands each type to its generated XAutoBundle class.
 */
package com.zalnevex.autobundle;

import android.app.Activity;
import android.os.Bundle;

public final class AutoBundle {
    private static AutoBundleDispatcher sDispatcher;

    private AutoBundle() {
    }

    public static void bind(Object target) {
        if (target instanceof Activity) {
            Bundle extras = ((Activity) target).getIntent().getExtras();
            if (extras != null) {
                dispatcher().bind(target, extras);
            }
        } else {
            dispatcher().bind(target);
        }
    }

    private static synchronized AutoBundleDispatcher dispatcher() {
        if (sDispatcher == null) {
            try {
                sDispatcher = (AutoBundleDispatcher) Class.forName("com.zalnevex.autobundle.AutoBundleBindingDispatcher")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The generated AutoBundleBindingDispatcher is missing", e);
            }
        }
        return sDispatcher;
    }
}
