/*
 * Carries DetailContentActivity's launch arguments in a Bundle under "id", which is required, and
 * "item", which is optional. Builder writes them into an Intent, bind copies them onto the
 * activity's fields, and pack writes the fields back out.
 */
package com.melvovo.wcjs.view.prof100;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class DetailContentActivityAutoBundle {
  public static Builder builder(String id) {
    return new Builder(id);
  }

  public static void bind(DetailContentActivity target, Intent intent) {
    // With no extras nothing is bound, so id keeps its prior value and the missing-id exception is
    // not thrown.
    if (intent.getExtras() != null) bind(target, intent.getExtras());
  }

  public static void bind(DetailContentActivity target, Bundle parameters) {
    // A missing "id" key throws, but a key that is present and holds null is accepted.
    if (!parameters.containsKey("id")) {
      throw new IllegalStateException("id is required, but not found in the bundle.");
    }
    target.id = parameters.getString("id");
    if (parameters.containsKey("item")) {
      target.item = parameters.getString("item");
    }
  }

  public static void pack(DetailContentActivity source, Bundle target) {
    if (source.id == null) {
      throw new IllegalStateException("id must not be null.");
    }
    target.putString("id", source.id);
    // A null item is left out rather than stored.
    if (source.item != null) {
      target.putString("item", source.item);
    }
  }

  public static final class Builder {
    private final Bundle bundler = new Bundle();

    public Builder(String id) {
      bundler.putString("id", id);
    }

    public Builder item(String item) {
      if (item != null) {
        bundler.putString("item", item);
      }
      return this;
    }

    public Intent build(Context context) {
      Intent intent = new Intent(context, DetailContentActivity.class);
      intent.putExtras(bundler);
      return intent;
    }

    public Intent build(Intent intent) {
      intent.putExtras(bundler);
      return intent;
    }

    /**
     * Returns the builder's own Bundle, so later calls to item still change it.
     */
    public Bundle bundle() {
      return bundler;
    }
  }
}
