/*
 * Connects each annotated field of the review header holder to its view in the header layout, and
 * later releases those links. The constructor looks up twenty-seven ids in the source view and
 * stores the typed results in the holder. unbind clears the stored holder first and then nulls the
 * same fields. unbind may run only once: a second call finds no holder and throws.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.RatingBarView;

public class CommentCarOwnAdapter$TitleHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CommentCarOwnAdapter.TitleHolder target;

  /**
   * source must be the inflated header layout (head_carown_detail in the adapter), because every
   * id below is required.
   */
  public CommentCarOwnAdapter$TitleHolder_ViewBinding(CommentCarOwnAdapter.TitleHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view is not of the given
    // class; the quoted field name is the text that error uses.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    // The field name and the id differ here: ratingBarView is found under custom_ratingbar, so
    // renaming either one must keep this pairing.
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar, "field 'ratingBarView'", RatingBarView.class);
    target.tv_style_name = Utils.findRequiredViewAsType(source, R.id.tv_style_name, "field 'tv_style_name'", TextView.class);
    target.tv_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_seller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tv_seller'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tv_oil'", TextView.class);
    target.tv_manyi = Utils.findRequiredViewAsType(source, R.id.tv_manyi, "field 'tv_manyi'", TextView.class);
    target.tv_bumanyi = Utils.findRequiredViewAsType(source, R.id.tv_bumanyi, "field 'tv_bumanyi'", TextView.class);
    target.tv_kongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tv_kongjian'", TextView.class);
    target.tv_dongli = Utils.findRequiredViewAsType(source, R.id.tv_dongli, "field 'tv_dongli'", TextView.class);
    target.tv_caokong = Utils.findRequiredViewAsType(source, R.id.tv_caokong, "field 'tv_caokong'", TextView.class);
    target.tv_oil_average = Utils.findRequiredViewAsType(source, R.id.tv_oil_average, "field 'tv_oil_average'", TextView.class);
    target.tv_shushidu = Utils.findRequiredViewAsType(source, R.id.tv_shushidu, "field 'tv_shushidu'", TextView.class);
    target.tv_waiguan = Utils.findRequiredViewAsType(source, R.id.tv_waiguan, "field 'tv_waiguan'", TextView.class);
    target.tv_neishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'tv_neishi'", TextView.class);
    target.tv_xingjiabi = Utils.findRequiredViewAsType(source, R.id.tv_xingjiabi, "field 'tv_xingjiabi'", TextView.class);
    target.tv_geyin = Utils.findRequiredViewAsType(source, R.id.tv_geyin, "field 'tv_geyin'", TextView.class);
    target.tv_guzhanglv = Utils.findRequiredViewAsType(source, R.id.tv_guzhanglv, "field 'tv_guzhanglv'", TextView.class);
    target.tv_zuizhong = Utils.findRequiredViewAsType(source, R.id.tv_zuizhong, "field 'tv_zuizhong'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // gv_img is typed as the app's MyGridView, so the layout must use that class for this id or
    // the lookup throws.
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
  }

  @Override
  public void unbind() {
    CommentCarOwnAdapter.TitleHolder target = this.target;
    // This guards against a second unbind, which would otherwise null fields on a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the holder's references to the header views, so a holder kept
    // elsewhere no longer keeps that layout alive.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.ratingBarView = null;
    target.tv_style_name = null;
    target.tv_buy_time = null;
    target.tv_address = null;
    target.tv_seller = null;
    target.tv_price = null;
    target.tv_oil = null;
    target.tv_manyi = null;
    target.tv_bumanyi = null;
    target.tv_kongjian = null;
    target.tv_dongli = null;
    target.tv_caokong = null;
    target.tv_oil_average = null;
    target.tv_shushidu = null;
    target.tv_waiguan = null;
    target.tv_neishi = null;
    target.tv_xingjiabi = null;
    target.tv_geyin = null;
    target.tv_guzhanglv = null;
    target.tv_zuizhong = null;
    target.ll_head = null;
    target.gv_img = null;
  }
}
