/*
 * Puts ChoiceStyleActivity's arguments into a Bundle for the starting intent, and copies them back
 * onto its fields or into saved state.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Carries ChoiceStyleActivity's series id ("modelId", required) and its compare flag ("flag",
 * optional) through intents and bundles.
 */
public final class ChoiceStyleActivityAutoBundle {

  public static Builder builder(String modelId) {
    return new Builder(modelId);
  }

  /**
   * A missing modelId throws; a missing flag leaves the field at its current value.
   */
  public static void bind(ChoiceStyleActivity target, Bundle state) {
    if (!state.containsKey("modelId")) {
      throw new IllegalStateException("modelId is required, but not found in the bundle.");
    }
    target.modelId = state.getString("modelId");
    if (state.containsKey("flag")) {
      target.flag = state.getBoolean("flag");
    }
  }

  /**
   * Unlike bind, this always writes flag, so a bundle from pack always carries both keys.
   */
  public static void pack(ChoiceStyleActivity target, Bundle state) {
    if (target.modelId == null) {
      throw new IllegalStateException("modelId must not be null.");
    }
    state.putString("modelId", target.modelId);
    state.putBoolean("flag", target.flag);
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    /**
     * modelId is stored even when null; bind then reads back null, and a later pack throws on it.
     */
    public Builder(String modelId) {
      args.putString("modelId", modelId);
    }

    public Builder flag(boolean flag) {
      args.putBoolean("flag", flag);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, ChoiceStyleActivity.class);
      intent.putExtras(args);
      return intent;
    }
  }
}
