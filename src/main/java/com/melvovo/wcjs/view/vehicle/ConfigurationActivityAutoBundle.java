/*
 * Moves the required styleIds string array between Intent or Bundle extras and
 * ConfigurationActivity. The Builder packs the array into an Intent that starts the activity, and
 * bind copies it back into the field.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ConfigurationActivityAutoBundle {
  public static Builder builder(String[] styleIds) {
    return new Builder(styleIds);
  }

  public static void bind(final ConfigurationActivity target, final Intent source) {
    // With no extras, styleIds keeps its current value.
    if (source.getExtras() == null) {
      return;
    } else {
     bind(target, source.getExtras());
    }
  }

  public static void bind(final ConfigurationActivity target, final Bundle bundle) {
    // A missing key throws. A key present with a null array sets styleIds to null.
    if (!bundle.containsKey("styleIds")) { throw new IllegalStateException("styleIds is required, but not found in the bundle."); }
    target.styleIds = (java.lang.String[]) bundle.getStringArray("styleIds");
  }

  public static void pack(final ConfigurationActivity source, final Bundle bundle){
    // Writing a null array is refused.
    if (source.styleIds != null) bundle.putStringArray("styleIds", source.styleIds);
    else throw new IllegalStateException("styleIds must not be null.");
  }

  public static final class Builder {
    private final Bundle mBundle;

    public Builder(java.lang.String[] styleIds) {
      mBundle = new Bundle();
    mBundle.putStringArray("styleIds", styleIds);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, com.melvovo.wcjs.view.vehicle.ConfigurationActivity.class);
      intent.putExtras(mBundle);
      return intent;
    }

    public Intent build(Intent intent) {
      intent.putExtras(mBundle);
      return intent;
    }

    public Bundle bundle() {
      return mBundle;
    }
  }
}
