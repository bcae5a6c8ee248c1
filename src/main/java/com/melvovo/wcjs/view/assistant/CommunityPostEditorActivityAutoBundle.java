/*
 * Moves isEdit and postId between CommunityPostEditorActivity fields and a Bundle or Intent; both
 * are optional, so builder starts empty and bind sets only the fields whose keys are present.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CommunityPostEditorActivityAutoBundle {
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(CommunityPostEditorActivity target, Intent intent) {
    if (intent.getExtras() == null) {
      return;
    }
    bind(target, intent.getExtras());
  }

  public static void bind(CommunityPostEditorActivity target, Bundle state) {
    if (state.containsKey("isEdit")) {
      target.isEdit = state.getBoolean("isEdit");
    }
    // A missing postId key keeps whatever value the field already holds.
    if (state.containsKey("postId")) {
      target.postId = state.getString("postId");
    }
  }

  public static void pack(CommunityPostEditorActivity source, Bundle state) {
    // isEdit is always written, but postId only when non-null, so binding that Bundle later keeps
    // the field's current postId instead of setting null.
    state.putBoolean("isEdit", source.isEdit);
    if (source.postId != null) {
      state.putString("postId", source.postId);
    }
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder() {
    }

    public Builder isEdit(boolean isEdit) {
      mBundle.putBoolean("isEdit", isEdit);
      return this;
    }

    public Builder postId(String postId) {
      // A null postId is skipped, so the built Intent carries no postId key.
      if (postId != null) {
        mBundle.putString("postId", postId);
      }
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, CommunityPostEditorActivity.class);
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
