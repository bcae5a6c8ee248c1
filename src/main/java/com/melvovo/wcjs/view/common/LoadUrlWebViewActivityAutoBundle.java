/*
 * Moves the required pageUrl string between bundles, intents and a LoadUrlWebViewActivity under
 * the key "pageUrl". Builder makes an intent aimed at the activity. bind reads the value into the
 * activity's field, and pack writes it into a bundle.
 */
package com.melvovo.wcjs.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class LoadUrlWebViewActivityAutoBundle {

  public static Builder builder(String pageUrl) {
    return new Builder(pageUrl);
  }

  public static void bind(LoadUrlWebViewActivity self, Intent intent) {
    // An intent without extras leaves pageUrl unchanged.
    if (intent.getExtras() == null) {
      return;
    }
    bind(self, intent.getExtras());
  }

  public static void bind(LoadUrlWebViewActivity self, android.os.Bundle state) {
    // A missing key throws. A present key holding null still sets pageUrl to null.
    if (!state.containsKey("pageUrl")) {
      throw new IllegalStateException("pageUrl is required, but not found in the bundle.");
    }
    self.pageUrl = state.getString("pageUrl");
  }

  public static void pack(LoadUrlWebViewActivity self, android.os.Bundle state) {
    // pack refuses a null URL, unlike the builder, which stores whatever it is given.
    if (self.pageUrl == null) {
      throw new IllegalStateException("pageUrl must not be null.");
    }
    state.putString("pageUrl", self.pageUrl);
  }

  public static final class Builder {
    private final Bundle bundler;

    public Builder(String pageUrl) {
      this.bundler = new Bundle();
      this.bundler.putString("pageUrl", pageUrl);
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, LoadUrlWebViewActivity.class);
      intent.putExtras(bundler);
      return intent;
    }

    /**
     * This adds the extras to the given intent and keeps that intent's own target.
     */
    public Intent build(Intent baseIntent) {
      baseIntent.putExtras(bundler);
      return baseIntent;
    }

    public Bundle bundle() {
      return bundler;
    }
  }
}
