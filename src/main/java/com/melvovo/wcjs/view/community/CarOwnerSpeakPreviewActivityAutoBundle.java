/*
 * Carries the four string launch arguments of the preview screen between intents, bundles and the
 * activity's fields. Builder fills a Bundle that build attaches as intent extras. bind copies
 * those extras into the activity, and pack writes the fields back into a state bundle.
 */
package com.melvovo.wcjs.view.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CarOwnerSpeakPreviewActivityAutoBundle {
  public static Builder builder(String styleId, String modelId, String authorUid,
      String authorName) {
    return new Builder(styleId, modelId, authorUid, authorName);
  }

  /**
   * Writes the fields in order and throws on the first null one, so the bundle may already be
   * partly filled when it throws.
   */
  public static void pack(CarOwnerSpeakPreviewActivity target, Bundle state) {
    if (target.style_id == null) {
      throw new IllegalStateException("style_id must not be null.");
    }
    state.putString("style_id", target.style_id);

    if (target.model_id == null) {
      throw new IllegalStateException("model_id must not be null.");
    }
    state.putString("model_id", target.model_id);

    if (target.author_uid == null) {
      throw new IllegalStateException("author_uid must not be null.");
    }
    state.putString("author_uid", target.author_uid);

    if (target.author_name == null) {
      throw new IllegalStateException("author_name must not be null.");
    }
    state.putString("author_name", target.author_name);

  }

  /**
   * An intent without extras leaves the fields unchanged and does not throw.
   */
  public static void bind(CarOwnerSpeakPreviewActivity target, Intent intent) {
    if (intent.getExtras() == null) return;
    bind(target, intent.getExtras());
  }

  /**
   * Each key must be present, or an IllegalStateException names the first missing one. A key that
   * is present with a null value passes here, but would later make pack throw.
   */
  public static void bind(CarOwnerSpeakPreviewActivity target, Bundle state) {
    if (!state.containsKey("style_id")) {
      throw new IllegalStateException("style_id is required, but not found in the bundle.");
    }
    target.style_id = state.getString("style_id");

    if (!state.containsKey("model_id")) {
      throw new IllegalStateException("model_id is required, but not found in the bundle.");
    }
    target.model_id = state.getString("model_id");

    if (!state.containsKey("author_uid")) {
      throw new IllegalStateException("author_uid is required, but not found in the bundle.");
    }
    target.author_uid = state.getString("author_uid");

    if (!state.containsKey("author_name")) {
      throw new IllegalStateException("author_name is required, but not found in the bundle.");
    }
    target.author_name = state.getString("author_name");

  }

  public static final class Builder {
    private final Bundle args;

    public Builder(String styleId, String modelId, String authorUid, String authorName) {
      args = new Bundle();
      args.putString("style_id", styleId);
      args.putString("model_id", modelId);
      args.putString("author_uid", authorUid);
      args.putString("author_name", authorName);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, CarOwnerSpeakPreviewActivity.class);
      return build(intent);
    }

    /**
     * Adds the arguments to an existing intent's extras while keeping its other extras and its
     * target.
     */
    public Intent build(Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    /**
     * Returns the builder's own Bundle, so changes made to it show up in intents built afterwards.
     */
    public Bundle bundle() {
      return args;
    }

  }
}
