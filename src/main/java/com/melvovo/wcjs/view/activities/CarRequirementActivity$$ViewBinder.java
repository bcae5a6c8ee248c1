/*
 * Binds the ten views of the car requirement form to fields of the target activity. Seven of them
 * send clicks to the single btnClick method, which tells them apart by view id. The brand name,
 * type name and logo views only get field assignments. Each clickable view gets its own
 * DebouncingOnClickListener, which ButterKnife uses to drop rapid repeat taps before calling
 * doClick. unbind nulls all ten fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class CarRequirementActivity$$ViewBinder<T extends CarRequirementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so a layout change that drops one of these views fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_car_require_brand_name, "field 'tvCarRequireBrandName'");
    target.tvCarRequireBrandName = finder.castView(view, R.id.tv_car_require_brand_name, "field 'tvCarRequireBrandName'");
    view = finder.findRequiredView(source, R.id.tv_car_require_type_name, "field 'tvCarRequireTypeName'");
    target.tvCarRequireTypeName = finder.castView(view, R.id.tv_car_require_type_name, "field 'tvCarRequireTypeName'");
    view = finder.findRequiredView(source, R.id.iv_car_require_logo, "field 'ivCarRequireLogo'");
    target.ivCarRequireLogo = finder.castView(view, R.id.iv_car_require_logo, "field 'ivCarRequireLogo'");
    // The same local view variable is reused for each lookup. The listener is attached to the raw
    // view, and the clicked view passed to btnClick is the one whose id it switches on.
    view = finder.findRequiredView(source, R.id.tv_require_color, "field 'tvRequireColor' and method 'btnClick'");
    target.tvRequireColor = finder.castView(view, R.id.tv_require_color, "field 'tvRequireColor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    // The time, way, licence address, buy address and other views repeat the colour pattern: field
    // assignment, then a listener that forwards to btnClick.
    view = finder.findRequiredView(source, R.id.tv_require_time, "field 'tvRequireTime' and method 'btnClick'");
    target.tvRequireTime = finder.castView(view, R.id.tv_require_time, "field 'tvRequireTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_require_way, "field 'tvRequireWay' and method 'btnClick'");
    target.tvRequireWay = finder.castView(view, R.id.tv_require_way, "field 'tvRequireWay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_require_license_address, "field 'tvRequireLicenseAddress' and method 'btnClick'");
    target.tvRequireLicenseAddress = finder.castView(view, R.id.tv_require_license_address, "field 'tvRequireLicenseAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_require_buy_address, "field 'tvRequireBuyAddress' and method 'btnClick'");
    target.tvRequireBuyAddress = finder.castView(view, R.id.tv_require_buy_address, "field 'tvRequireBuyAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_require_other, "field 'tvRequireOther' and method 'btnClick'");
    target.tvRequireOther = finder.castView(view, R.id.tv_require_other, "field 'tvRequireOther'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
    // The btn_require_ask id is bound to the field named tvRequireAsk, whose declared type is
    // Button, so castView fails if the layout makes this view something other than a Button.
    view = finder.findRequiredView(source, R.id.btn_require_ask, "field 'tvRequireAsk' and method 'btnClick'");
    target.tvRequireAsk = finder.castView(view, R.id.btn_require_ask, "field 'tvRequireAsk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked
        ) {
          target.btnClick(clicked
          );
        }
      }
    );
  }

  @Override
  public void unbind(T target) {
    target.tvCarRequireBrandName = null;
    target.tvCarRequireTypeName = null;
    target.ivCarRequireLogo = null;
    target.tvRequireColor = null;
    target.tvRequireTime = null;
    target.tvRequireWay = null;
    target.tvRequireLicenseAddress = null;
    target.tvRequireBuyAddress = null;
    target.tvRequireOther = null;
    target.tvRequireAsk = null;
  }
}
