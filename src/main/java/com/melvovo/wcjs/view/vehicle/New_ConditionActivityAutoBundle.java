/*
 * Moves the filter values of New_ConditionActivity between intent extras or a Bundle and the
 * activity's fields. These are a min and a max int, a car tag, energy and grade string arrays, an
 * energy flag and two serializable lists of level-3 and level-4 condition parameters. The Builder
 * puts them into the extras of a launch intent, bind copies back only the keys that are present,
 * and pack writes the current fields into a Bundle for saved state.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView;

import java.util.ArrayList;

public final class New_ConditionActivityAutoBundle {

  public static New_ConditionActivityAutoBundle.Builder builder() {
    return new New_ConditionActivityAutoBundle.Builder();
  }

  public static void bind(New_ConditionActivity target, Intent intent) {
    // A null extras Bundle skips binding, so every field keeps its default.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(New_ConditionActivity target, Bundle state) {
    // Each field is set only when its key exists, so an absent key leaves the field's current
    // value; for example, a missing externalMinValue keeps the int default 0 instead of
    // overwriting it.
    if (state.containsKey("externalMinValue")) {
      target.externalMinValue = state.getInt("externalMinValue");
    }
    if (state.containsKey("externalMaxValue")) {
      target.externalMaxValue = state.getInt("externalMaxValue");
    }
    if (state.containsKey("externalCar_tag")) {
      target.externalCar_tag = state.getString("externalCar_tag");
    }
    if (state.containsKey("externalConditionTypeEnergies")) {
      target.externalConditionTypeEnergies = state.getStringArray("externalConditionTypeEnergies");
    }
    if (state.containsKey("externalConditionTypeGrades")) {
      target.externalConditionTypeGrades = state.getStringArray("externalConditionTypeGrades");
    }
    if (state.containsKey("externalIsEnergy")) {
      target.externalIsEnergy = state.getBoolean("externalIsEnergy");
    }
    if (state.containsKey("externalLevel3ConditionParamList")) {
      // The lists come back through getSerializable with an unchecked cast to ArrayList, so they
      // must have been stored as ArrayList of the matching element type.
      target.externalLevel3ConditionParamList = (java.util.ArrayList<ExpandView.ExternalLevel3ConditionParam>) state.getSerializable("externalLevel3ConditionParamList");
    }
    if (state.containsKey("externalLevel4ConditionParamList")) {
      target.externalLevel4ConditionParamList = (java.util.ArrayList<ExpandView.ExternalLevel4ConditionParam>) state.getSerializable("externalLevel4ConditionParamList");
    }
  }

  public static void pack(New_ConditionActivity arg, Bundle bundle) {
    // The two ints and the boolean are written every time, while reference fields are written only
    // when non-null.
    bundle.putInt("externalMinValue", arg.externalMinValue);
    bundle.putInt("externalMaxValue", arg.externalMaxValue);
    // Skipping null means a later bind leaves such a field as it was, rather than setting it to
    // null.
    if (arg.externalCar_tag != null) {
      bundle.putString("externalCar_tag", arg.externalCar_tag);
    }
    if (arg.externalConditionTypeEnergies != null) {
      bundle.putStringArray("externalConditionTypeEnergies", arg.externalConditionTypeEnergies);
    }
    if (arg.externalConditionTypeGrades != null) {
      bundle.putStringArray("externalConditionTypeGrades", arg.externalConditionTypeGrades);
    }
    bundle.putBoolean("externalIsEnergy", arg.externalIsEnergy);
    if (arg.externalLevel3ConditionParamList != null) {
      bundle.putSerializable("externalLevel3ConditionParamList", arg.externalLevel3ConditionParamList);
    }
    if (arg.externalLevel4ConditionParamList != null) {
      bundle.putSerializable("externalLevel4ConditionParamList", arg.externalLevel4ConditionParamList);
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    /**
     * Each setter stores one key and returns this for chaining; setting the same key twice keeps
     * the last value.
     */
    public New_ConditionActivityAutoBundle.Builder externalMinValue(int externalMinValue) {
      args.putInt("externalMinValue", externalMinValue);
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalMaxValue(int externalMaxValue) {
      args.putInt("externalMaxValue", externalMaxValue);
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalCar_tag(String externalCar_tag) {
      // A null argument adds nothing, so that key stays out of the intent, and bind then leaves
      // the field at its default.
      if (externalCar_tag != null) {
        args.putString("externalCar_tag", externalCar_tag);
      }
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalConditionTypeEnergies(
        String[] externalConditionTypeEnergies) {
      if (externalConditionTypeEnergies != null) {
        args.putStringArray("externalConditionTypeEnergies", externalConditionTypeEnergies);
      }
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalConditionTypeGrades(
        String[] externalConditionTypeGrades) {
      if (externalConditionTypeGrades != null) {
        args.putStringArray("externalConditionTypeGrades", externalConditionTypeGrades);
      }
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalIsEnergy(boolean externalIsEnergy) {
      args.putBoolean("externalIsEnergy", externalIsEnergy);
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalLevel3ConditionParamList(
        ArrayList<ExpandView.ExternalLevel3ConditionParam> externalLevel3ConditionParamList) {
      if (externalLevel3ConditionParamList != null) {
        args.putSerializable("externalLevel3ConditionParamList", externalLevel3ConditionParamList);
      }
      return this;
    }

    public New_ConditionActivityAutoBundle.Builder externalLevel4ConditionParamList(
        ArrayList<ExpandView.ExternalLevel4ConditionParam> externalLevel4ConditionParamList) {
      if (externalLevel4ConditionParamList != null) {
        args.putSerializable("externalLevel4ConditionParamList", externalLevel4ConditionParamList);
      }
      return this;
    }

    /**
     * Creates an explicit intent for New_ConditionActivity and copies in all the collected extras.
     */
    public Intent build(Context context) {
      Intent intent = new Intent(context, New_ConditionActivity.class);
      intent.putExtras(args);
      return intent;
    }

    /**
     * Merges the extras into an intent the caller already has; keys with the same name are
     * replaced.
     */
    public Intent build(Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    /**
     * Returns the Builder's own Bundle, so later setter calls also change what the caller holds.
     */
    public Bundle bundle() {
      return args;
    }
  }
}
