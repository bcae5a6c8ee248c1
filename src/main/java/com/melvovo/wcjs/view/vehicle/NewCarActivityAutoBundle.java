/*
 * Carries NewCarActivity's isEnergy flag through intent extras and Bundles. The Builder writes it
 * into a new or existing intent, bind reads it back into the activity, and pack stores it for
 * saved state.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class NewCarActivityAutoBundle {

  public static NewCarActivityAutoBundle.Builder builder() {
    return new NewCarActivityAutoBundle.Builder();
  }

  public static void bind(NewCarActivity target, Intent intent) {
    // An intent without extras leaves the field untouched.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(NewCarActivity target, Bundle state) {
    // If the key is absent, isEnergy keeps its current value instead of becoming false.
    if (state.containsKey("isEnergy")) {
      target.isEnergy = state.getBoolean("isEnergy");
    }
  }

  public static void pack(NewCarActivity arg, Bundle bundle) {
    bundle.putBoolean("isEnergy", arg.isEnergy);
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    public NewCarActivityAutoBundle.Builder isEnergy(boolean isEnergy) {
      args.putBoolean("isEnergy", isEnergy);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, NewCarActivity.class);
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
