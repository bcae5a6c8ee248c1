/*
 * Moves SelectLightConfigFragment's lightConfigBeanList to and from a Bundle as a Serializable.
 * The Builder puts the list into fragment arguments, bind reads it back into the field, and pack
 * saves it into a state Bundle. The list is required in both directions, so a missing key or a
 * null field throws IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;

import com.melvovo.wcjs.model.LightConfigBean;

import java.util.ArrayList;

public final class SelectLightConfigFragmentAutoBundle {

  public static Builder builder(ArrayList<LightConfigBean> lightConfigBeanList) {
    return new Builder(lightConfigBeanList);
  }

  public static void bind(SelectLightConfigFragment target) {
    // With no arguments the field stays null.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(SelectLightConfigFragment target, Bundle extras) {
    if (!extras.containsKey("lightConfigBeanList")) {
      throw new IllegalStateException("lightConfigBeanList is required, but not found in the bundle.");
    }
    //noinspection unchecked
    target.lightConfigBeanList = (ArrayList<LightConfigBean>) extras.getSerializable("lightConfigBeanList");
  }

  public static void pack(SelectLightConfigFragment target, Bundle state) {
    if (target.lightConfigBeanList == null) {
      throw new IllegalStateException("lightConfigBeanList must not be null.");
    }
    // Writes the same list object the fragment holds.
    state.putSerializable("lightConfigBeanList", target.lightConfigBeanList);
  }

  public static final class Builder {
    /**
     * Both build methods attach this one Bundle, so fragments built from one Builder share it.
     */
    private final Bundle mArguments = new Bundle();

    public Builder(ArrayList<LightConfigBean> lightConfigBeanList) {
      // The list goes into the Bundle as a Serializable.
      mArguments.putSerializable("lightConfigBeanList", lightConfigBeanList);
    }

    public SelectLightConfigFragment build() {
      SelectLightConfigFragment fragment = new SelectLightConfigFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    public SelectLightConfigFragment build(SelectLightConfigFragment fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    public Bundle bundle() {
      return mArguments;
    }
  }
}
