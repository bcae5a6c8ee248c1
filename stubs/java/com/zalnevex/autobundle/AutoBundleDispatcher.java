/*
 * Stand-in for the AutoBundle runtime's dispatcher interface, which the generated
 * AutoBundleBindingDispatcher implements: hand an object to its generated XAutoBundle class;
 * false when the type has none.
 */
package com.zalnevex.autobundle;

import android.os.Bundle;

public interface AutoBundleDispatcher {
    boolean bind(Object target, Bundle args);

    /** Binds a fragment from its arguments. */
    boolean bind(Object target);

    boolean pack(Object object, Bundle args);
}
