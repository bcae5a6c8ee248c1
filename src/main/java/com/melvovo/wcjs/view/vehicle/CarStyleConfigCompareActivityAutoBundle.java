/*
 * Moves CarStyleConfigCompareActivity's modelId through Intents and Bundles under the key
 * "modelId". The Builder collects it and builds an Intent, bind reads it back into the activity,
 * and pack saves it into a Bundle.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CarStyleConfigCompareActivityAutoBundle {
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(CarStyleConfigCompareActivity target, Intent intent) {
    // An Intent without extras leaves modelId unchanged.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(CarStyleConfigCompareActivity target, Bundle state) {
    // A missing key leaves the field as it was, and neither pack nor the Builder ever writes a
    // null modelId.
    if (state.containsKey("modelId")) {
      target.modelId = state.getString("modelId");
    }
  }

  public static void pack(CarStyleConfigCompareActivity source, Bundle state) {
    if (source.modelId != null) {
      state.putString("modelId", source.modelId);
    }
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder modelId(String modelId) {
      if (modelId != null) mBundle.putString("modelId", modelId);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, CarStyleConfigCompareActivity.class);
      intent.putExtras(mBundle);
      return intent;
    }

    /**
     * Adds the collected extras to an existing Intent without changing its target component.
     */
    public Intent build(Intent intent) {
      intent.putExtras(mBundle);
      return intent;
    }

    public Bundle bundle() {
      return mBundle;
    }
  }
}
