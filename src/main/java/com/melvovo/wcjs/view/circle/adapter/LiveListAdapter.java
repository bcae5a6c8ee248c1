/*
 * Shows a list of live broadcasts, one row per ForumLiveModel, with a name, creation time,
 * audience count, status tag and cover image. Rows are inflated once per recycled view and keep
 * their ViewHolder in the view tag. getRealView and getMoreView both route through setView. The
 * cover is loaded through a Fresco controller built fresh on every bind.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.FastBlur;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumLiveModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class LiveListAdapter extends BaseListAdapter<ForumLiveModel> {

    private boolean mIsNightMode = AppContext.isNightThemeMode();
    /**
     * Field initializers run right after super(context) returns, so this reads mContext as the
     * base constructor left it.
     */
    private Drawable mTitleDrawable = mContext.getResources().getDrawable(R.drawable.img_bg_blur);

    public LiveListAdapter(Context context) {
        super(context);
    }

    @Override public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_live_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ForumLiveModel model = getItem(position);
        setView(holder, model);
        return convertView;
    }

    @Override public void getMoreView(View view, int position) {
        ViewHolder mViewHolder = (ViewHolder) view.getTag();
        if (mViewHolder != null) {
            ForumLiveModel liveModel = getItem(position);
            setView(mViewHolder, liveModel);
        }
    }

    private void setView(ViewHolder holder, ForumLiveModel model) {
        holder.tvTitle.setText(Html.fromHtml(model.forum_name));
        holder.tvTime.setText(DateUtil.getNewsCommonTime(model.create_time));
        // The audience text appends a viewer suffix to forum_hits, so 250 gives "250位观众".
        holder.tvAudience.setText(model.forum_hits + "位观众");

        // An is_live of 0 marks a finished broadcast and 2 an upcoming one, and both get a
        // transparent box. Any other value, including unexpected ones, is shown as live now with
        // the normal button background.
        if (model.is_live == 0) {
            holder.tvLiveFlag.setText("直播结束");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_edit_box_transparent);
        } else if (model.is_live == 2) {
            holder.tvLiveFlag.setText("即将开始");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_edit_box_transparent);
        } else {
            holder.tvLiveFlag.setText("正在直播");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_btn_normal);
        }

        // set live title image
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override public void onFinalImageSet(String id, ImageInfo imageInfo,
                            Animatable anim) {
                    }
                }).setUri(model.title_image).build();
        // The new controller replaces the drawee's previous one on each bind, so a recycled row
        // switches to the current item's title_image.
        holder.ivLogo.setController(controller);
    }

    private void setBlurEffect(ViewHolder holder, Bitmap bitmap) {
        // Blurs the given bitmap and applies the result to the row's content layout through
        // FastBlur.
        FastBlur.blur(mContext, bitmap, holder.layoutContent);
    }

    /**
     * ButterKnife fills these package-private fields, and their ids must match the binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_car_live_logo)            SimpleDraweeView ivLogo;
        @BindView(R.id.tv_car_live_title)           TextView         tvTitle;
        @BindView(R.id.tv_car_live_time)            TextView         tvTime;
        @BindView(R.id.tv_car_live_audience)        TextView         tvAudience;
        @BindView(R.id.tv_car_live_flag)            TextView         tvLiveFlag;
        @BindView(R.id.layout_car_live_content)     View             layoutContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
