/*
 * Moves the activity's required "param" string between Intents, Bundles and the activity field:
 * Builder puts it into a new Bundle for launching, bind reads it back into the target, and pack
 * writes the field out again.
 */
package com.melvovo.wcjs.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AgreementPageWebViewActivityAutoBundle {
  public static Builder builder(String param) {
    return new Builder(param);
  }

  public static void bind(AgreementPageWebViewActivity target, Intent intent) {
    // An intent with no extras leaves param untouched instead of throwing.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(AgreementPageWebViewActivity target, Bundle state) {
    // The key must be present; a present key with a null value is still accepted.
    if (!state.containsKey("param")) {
      throw new IllegalStateException("param is required, but not found in the bundle.");
    }
    target.param = state.getString("param");
  }

  public static void pack(AgreementPageWebViewActivity source, Bundle state) {
    // Packing requires a non-null param, unlike the Builder, which stores whatever it is given.
    if (source.param == null) {
      throw new IllegalStateException("param must not be null.");
    }
    state.putString("param", source.param);
  }

  public static final class Builder {
    private final Bundle args;

    /**
     * The Bundle is created once, and both build methods add these same arguments to the intent.
     */
    public Builder(String param) {
      args = new Bundle();
      args.putString("param", param);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, AgreementPageWebViewActivity.class);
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
