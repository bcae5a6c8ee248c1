/*
 * Passes the model id to CarOwnerSpeakIndexActivity: the builder puts it into an intent's extras,
 * bind reads it into the activity's field, and pack writes it back into a bundle.
 */
package com.melvovo.wcjs.view.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CarOwnerSpeakIndexActivityAutoBundle {


    public static CarOwnerSpeakIndexActivityAutoBundle.Builder builder(String modelId) {
        return new CarOwnerSpeakIndexActivityAutoBundle.Builder(modelId);
    }
    public static void bind(CarOwnerSpeakIndexActivity target, Intent intent) {
        // Does nothing when the intent has no extras, so modelId stays unset.
        if (intent.getExtras() != null) bind(target, intent.getExtras());
    }
    public static final class Builder {
        private final Bundle bundle = new Bundle();
        public Builder(String modelId) {
            bundle.putString("modelId", modelId);
        }
        /**
         * Makes a new intent aimed at the activity; the other build adds the same extras to an
         * existing intent.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, CarOwnerSpeakIndexActivity.class);
            intent.putExtras(bundle);
            return intent;
        }
        public Intent build(Intent intent) {
            intent.putExtras(bundle);
            return intent;
        }
        public Bundle bundle() {
            return bundle;
        }
    }



    public static void bind(CarOwnerSpeakIndexActivity target, Bundle state) {
        // The bundle must contain modelId, or binding fails with an exception.
        if (!state.containsKey("modelId")) {
            throw new IllegalStateException("modelId is required, but not found in the bundle.");
        }
        target.modelId = state.getString("modelId");
    }

    public static void pack(CarOwnerSpeakIndexActivity target, Bundle state) {
        // Packing a null modelId throws rather than saving an empty value.
        if (target.modelId == null) {
            throw new IllegalStateException("modelId must not be null.");
        }
        state.putString("modelId", target.modelId);
    }
}
