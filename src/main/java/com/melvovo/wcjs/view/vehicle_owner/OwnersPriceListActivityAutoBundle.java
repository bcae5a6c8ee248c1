/*
 * Carries OwnersPriceListActivity's modelId and styleId under the "modelId" and "styleId" keys.
 * Builder writes both into a Bundle and attaches it to an Intent; bind reads them back into the
 * activity's fields, and pack writes them into saved state.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class OwnersPriceListActivityAutoBundle {
  public static Builder builder(String modelId, String styleId) {
    return new Builder(modelId, styleId);
  }

  public static void bind(OwnersPriceListActivity target, Intent intent) {

    // An intent without extras leaves both fields untouched.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(OwnersPriceListActivity target, Bundle extras) {

    // A missing key throws, but a key that is present with a null value is accepted.
    if (!extras.containsKey("modelId")) throw new IllegalStateException("modelId is required, but not found in the bundle.");
    target.modelId = extras.getString("modelId");

    if (!extras.containsKey("styleId")) throw new IllegalStateException("styleId is required, but not found in the bundle.");
    target.styleId = extras.getString("styleId");
  }

  public static void pack(OwnersPriceListActivity target, Bundle state) {

    // Unlike bind, pack rejects null values.
    if (target.modelId == null) throw new IllegalStateException("modelId must not be null.");
    state.putString("modelId", target.modelId);

    if (target.styleId == null) throw new IllegalStateException("styleId must not be null.");
    state.putString("styleId", target.styleId);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(String modelId, String styleId) {
      args = new Bundle();

      args.putString("modelId", modelId);

      args.putString("styleId", styleId);

    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, OwnersPriceListActivity.class);
      intent.putExtras(args);
      return intent;
    }

    /**
     * Adds the arguments to an existing intent and keeps whatever target that intent already
     * names.
     */
    public Intent build(Intent target) {
      target.putExtras(args);
      return target;
    }

    @SuppressWarnings("unused")
    public Bundle bundle() {
      return args;
    }
  }
}
