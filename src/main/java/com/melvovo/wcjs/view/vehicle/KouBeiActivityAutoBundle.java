/*
 * Carries KouBeiActivity's two launch extras, "isEnergy" and "modelLevel". Builder stores them in
 * a Bundle and builds the Intent. bind copies each one into the activity only when its key is
 * present, so the field defaults remain otherwise, and pack writes them back out.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class KouBeiActivityAutoBundle {
  public static KouBeiActivityAutoBundle.Builder builder() {
    return new KouBeiActivityAutoBundle.Builder();
  }

  public static void bind(KouBeiActivity injectionTarget, Intent source) {
    // Without extras, the fields keep their defaults.
    if (source.getExtras() == null) return;

    bind(injectionTarget, source.getExtras());
  }

  public static void bind(KouBeiActivity injectionTarget, Bundle source) {
    if (source.containsKey("isEnergy")) {
      injectionTarget.isEnergy = (boolean) source.getBoolean("isEnergy");
    }

    if (source.containsKey("modelLevel")) {
      injectionTarget.modelLevel = (java.lang.String) source.getString("modelLevel");
    }
  }

  public static void pack(KouBeiActivity source, Bundle target) {
    target.putBoolean("isEnergy", source.isEnergy);

    // A null modelLevel is skipped, so a later bind keeps the activity's default.
    if (source.modelLevel != null) {
      target.putString("modelLevel", source.modelLevel);
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    public KouBeiActivityAutoBundle.Builder isEnergy(boolean isEnergy) {
      args.putBoolean("isEnergy", (boolean) isEnergy);
      return this;
    }

    public KouBeiActivityAutoBundle.Builder modelLevel(String modelLevel) {
      // A null level is not stored, so the activity keeps "全部".
      if (modelLevel != null) args.putString("modelLevel", (java.lang.String) modelLevel);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, KouBeiActivity.class);
      intent.putExtras(args);
      return intent;
    }

    /**
     * Adds the extras to the caller's Intent and keeps whatever target it already has.
     */
    public Intent build(Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    public Bundle bundle() {
      return args;
    }
  }
}
