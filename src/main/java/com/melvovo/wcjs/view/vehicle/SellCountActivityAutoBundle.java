/*
 * Carries the optional modelLevel extra into SellCountActivity and back out. The Builder puts it
 * in a Bundle and attaches it to an Intent, the bind methods copy it into the activity's
 * modelLevel field, and pack writes that field back to a Bundle under the same key.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class SellCountActivityAutoBundle {

    public static final class Builder {
        private final Bundle mBundle = new Bundle();

        public Builder modelLevel(String modelLevel) {
            // A null value is skipped, so the key is missing and the activity keeps its default
            // "全部".
            if (modelLevel != null) {
                mBundle.putString("modelLevel", modelLevel);
            }
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, SellCountActivity.class);
            intent.putExtras(mBundle);
            return intent;
        }

        /**
         * Adds the extras to an Intent supplied by the caller and leaves that Intent's target
         * unchanged.
         */
        public Intent build(Intent intent) {
            intent.putExtras(mBundle);
            return intent;
        }

        public Bundle bundle() {
            return mBundle;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void bind(SellCountActivity target, Intent intent) {
        // With no extras, the activity's field is left unchanged.
        if (intent.getExtras() != null) {
            bind(target, intent.getExtras());
        }
    }

    public static void bind(SellCountActivity target, Bundle savedInstanceState) {
        // The field is overwritten only when the key is present, so defaults survive bundles that
        // lack it.
        if (savedInstanceState.containsKey("modelLevel")) {
            target.modelLevel = savedInstanceState.getString("modelLevel");
        }
    }

    public static void pack(SellCountActivity source, Bundle outState) {
        if (source.modelLevel != null) {
            outState.putString("modelLevel", source.modelLevel);
        }
    }
}
