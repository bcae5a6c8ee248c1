/*
 * Moves NewsCarMonthFragment's type and isEnergy fields to and from a Bundle. The Builder puts
 * them into fragment arguments, bind copies them back into the fields, and pack writes the fields
 * into a saved-state Bundle. type is required in both directions, while isEnergy is optional when
 * reading.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;

public final class NewsCarMonthFragmentAutoBundle {

  public static Builder builder(String type) {
    return new Builder(type);
  }

  public static void bind(NewsCarMonthFragment target) {
    // Without arguments nothing is read, so type stays null and isEnergy stays false.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(NewsCarMonthFragment target, Bundle extras) {
    // Missing "type" fails at once instead of leaving the field unset.
    if (!extras.containsKey("type")) {
      throw new IllegalStateException("type is required, but not found in the bundle.");
    }
    target.type = (String) extras.getString("type");

    // Without the key, isEnergy keeps its previous value, false by default.
    if (extras.containsKey("isEnergy")) {
      target.isEnergy = (boolean) extras.getBoolean("isEnergy");
    }
  }

  public static void pack(NewsCarMonthFragment target, Bundle state) {
    // pack refuses a null type, matching bind's demand that the key be present.
    if (target.type == null) {
      throw new IllegalStateException("type must not be null.");
    }
    state.putString("type", target.type);

    state.putBoolean("isEnergy", target.isEnergy);
  }

  public static final class Builder {
    /**
     * Each Builder holds a single Bundle, and both build methods attach that same instance. One
     * Builder used for two fragments gives them one shared arguments object.
     */
    private final Bundle mArguments = new Bundle();

    public Builder(String type) {
      mArguments.putString("type", type);
    }

    public Builder isEnergy(boolean isEnergy) {
      mArguments.putBoolean("isEnergy", isEnergy);
      return this;
    }

    public NewsCarMonthFragment build() {
      NewsCarMonthFragment fragment = new NewsCarMonthFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    /**
     * Attaches the arguments to a fragment the caller already made.
     */
    public NewsCarMonthFragment build(NewsCarMonthFragment fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    public Bundle bundle() {
      return mArguments;
    }
  }
}
