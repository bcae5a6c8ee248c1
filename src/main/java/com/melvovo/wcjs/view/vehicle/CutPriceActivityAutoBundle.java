/*
 * Moves the required modelId string between CutPriceActivity and Intent or Bundle extras under the
 * key "modelId". Builder packs it into an Intent that starts the activity. bind reads it back into
 * the activity's field and pack writes it out, and each throws IllegalStateException when the
 * value is missing.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CutPriceActivityAutoBundle {
  public static Builder builder(String modelId) {
    return new Builder(modelId);
  }

  public static void bind(CutPriceActivity target, Intent intent) {
    // An intent with no extras is skipped without error and modelId is left unchanged. Only a
    // bundle that lacks the key throws.
    Bundle extras = intent.getExtras();
    if (extras != null) {
      CutPriceActivityAutoBundle.bind(target, extras);
    }
  }

  public static void bind(CutPriceActivity target, Bundle state) {
    if (!state.containsKey("modelId")) {
      throw new IllegalStateException("modelId is required, but not found in the bundle.");
    }
    target.modelId = state.getString("modelId");
  }

  public static void pack(CutPriceActivity target, Bundle state) {
    if (target.modelId == null) {
      throw new IllegalStateException("modelId must not be null.");
    }
    state.putString("modelId", target.modelId);
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    public Builder(String modelId) {
      args.putString("modelId", modelId);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, CutPriceActivity.class);
      intent.putExtras(args);
      return intent;
    }

    public Intent build(Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    public Bundle bundle() {
      return args;
    }
  }
}
