/*
 * Moves OwnersPriceDetailActivity's arguments between an intent Bundle and the activity's fields.
 * Builder puts modelId, styleId and an optional externalCity into a Bundle and wraps it in an
 * Intent. bind copies those keys back into the activity and throws IllegalStateException when
 * modelId or styleId is missing. pack does the reverse and requires both to be non-null.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class OwnersPriceDetailActivityAutoBundle {

  public static OwnersPriceDetailActivityAutoBundle.Builder builder(String modelId, String styleId) {
    return new OwnersPriceDetailActivityAutoBundle.Builder(modelId, styleId);
  }

  /**
   * An intent without extras leaves the fields unchanged, so externalCity keeps its empty default.
   */
  public static void bind(OwnersPriceDetailActivity target, Intent source) {
    if (source.getExtras() != null) {
      bind(target, source.getExtras());
    }
  }

  public static void bind(OwnersPriceDetailActivity target, Bundle source) {
    // Only the key's presence is checked, so a key stored with a null value passes and sets the
    // field to null.
    if (!source.containsKey("modelId")) {
      throw new IllegalStateException("modelId is required, but not found in the bundle.");
    } else {
      target.modelId = source.getString("modelId");
      if (!source.containsKey("styleId")) {
        throw new IllegalStateException("styleId is required, but not found in the bundle.");
      } else {
        target.styleId = source.getString("styleId");
        // externalCity is optional; when its key is absent, the field keeps its current value.
        if (source.containsKey("externalCity")) {
          target.externalCity = source.getString("externalCity");
        }
      }
    }
  }

  public static void pack(OwnersPriceDetailActivity source, Bundle target) {
    if (source.modelId == null) {
      throw new IllegalStateException("modelId must not be null.");
    } else {
      target.putString("modelId", source.modelId);
      if (source.styleId == null) {
        throw new IllegalStateException("styleId must not be null.");
      } else {
        target.putString("styleId", source.styleId);
        // A null externalCity is left out instead of being written as a null entry.
        if (source.externalCity != null) {
          target.putString("externalCity", source.externalCity);
        }
      }
    }
  }

  public static final class Builder {
    private final Bundle args;

    /**
     * Both ids are stored even when null, so bind later finds their keys.
     */
    public Builder(String modelId, String styleId) {
      this.args = new Bundle();
      this.args.putString("modelId", modelId);
      this.args.putString("styleId", styleId);
    }

    /**
     * A null city is ignored. The builder is returned for chaining.
     */
    public OwnersPriceDetailActivityAutoBundle.Builder externalCity(String externalCity) {
      if (externalCity != null) {
        this.args.putString("externalCity", externalCity);
      }

      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, OwnersPriceDetailActivity.class);
      intent.putExtras(this.args);
      return intent;
    }

    /**
     * Adds the arguments to an existing intent without setting its target class.
     */
    public Intent build(Intent intent) {
      intent.putExtras(this.args);
      return intent;
    }

    public Bundle bundle() {
      return this.args;
    }
  }
}
