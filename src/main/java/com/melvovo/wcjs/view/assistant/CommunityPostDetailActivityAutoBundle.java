/*
 * Moves threadId and threadType between CommunityPostDetailActivity fields and a Bundle or Intent.
 * builder starts an Intent that carries the threadId, bind reads the values back into an activity,
 * and pack writes them out for saved state.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CommunityPostDetailActivityAutoBundle {
  public static Builder builder(String threadId) {
    return new Builder(threadId);
  }

  public static void bind(CommunityPostDetailActivity target, Intent intent) {
    // An Intent without extras leaves the fields untouched and skips the threadId check.
    if (intent.getExtras() == null) {
      return;
    }
    bind(target, intent.getExtras());
  }

  public static void bind(CommunityPostDetailActivity target, Bundle state) {
    // threadId is required and its absence throws; threadType is optional, so a missing key keeps
    // the field's current value.
    if (!state.containsKey("threadId")) {
      throw new IllegalStateException("threadId is required, but not found in the bundle.");
    }
    target.threadId = state.getString("threadId");
    if (state.containsKey("threadType")) {
      target.threadType = state.getInt("threadType");
    }
  }

  public static void pack(CommunityPostDetailActivity source, Bundle state) {
    // pack refuses a null threadId, while threadType is always written.
    if (source.threadId == null) {
      throw new IllegalStateException("threadId must not be null.");
    }
    state.putString("threadId", source.threadId);
    state.putInt("threadType", source.threadType);
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    /**
     * The key is stored even for a null threadId, so bind finds the key and sets the field to
     * null.
     */
    public Builder(String threadId) {
      mBundle.putString("threadId", threadId);
    }

    public Builder threadType(int threadType) {
      mBundle.putInt("threadType", threadType);
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, CommunityPostDetailActivity.class);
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
