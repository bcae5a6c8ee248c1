/*
 * Holds the views of one dealer row: name, final price, address, distance, call and enquiry
 * buttons, a VIP icon, and a discount and business-area block. The constructor binds every
 * annotated field from the row view, so each listed id must exist in that layout.
 */
package com.melvovo.wcjs.view.vehicle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class DealerItemViewHolder {

      @BindView(R.id.tv_sell_name)
      public TextView tv_sell_name;

      @BindView(R.id.tv_final_price)
      public TextView tv_final_price;

      @BindView(R.id.tv_address)
      public TextView tv_address;

      @BindView(R.id.tv_distance)
      public TextView tv_distance;

      @BindView(R.id.btn_call_phone)
      public TextView btn_call_phone;

      @BindView(R.id.btn_enquir)
      public TextView btn_enquir;

      @BindView(R.id.iv_vip)
      public ImageView iv_vip;

      @BindView(R.id.ll_discount_info_and_business_area)
      public LinearLayout ll_discount_info_and_business_area;

      @BindView(R.id.tv_discount_info)
      public TextView tv_discount_info;

      @BindView(R.id.tv_business_area)
      public TextView tv_business_area;


      /**
       * The Unbinder returned by bind is not kept, so this holder never unbinds its fields.
       */
      public DealerItemViewHolder(View view) {
            ButterKnife.bind(this, view);
      }

}
