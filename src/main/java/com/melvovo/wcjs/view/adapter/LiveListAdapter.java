/*
 * Shows live sessions as list rows with a cover image, title, start time, audience count and a
 * status tag. getView reuses rows through ViewHolder and sets the cover's night-mode value.
 * bindView then fills the text and starts loading the cover, with a LogoLoadingListener built from
 * this adapter and the holder. showBlurredBackground passes a bitmap to BlurHelper.blur together
 * with the row's layoutContent view.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.ForumLiveEntity;
import com.melvovo.wcjs.util.BlurHelper;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.nineoldandroids.b.a_2;

public class LiveListAdapter extends BaseListAdapter<ForumLiveEntity> {
    private boolean nightMode;//白天或夜间模式
    private Drawable blurBackground;

    public LiveListAdapter(Context context) {
        super(context);
        // Read once here, so every row uses the value from construction time.
        nightMode = AppContext.d();
        blurBackground = context.getResources().getDrawable(R.drawable.img_bg_blur);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_live_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 0.5 in night mode and 1 otherwise, set on every bind, including recycled rows.
        a_2.a(holder.ivLogo, nightMode ? 0.5f : 1f);

        bindView(holder, getItem(position));

        return convertView;
    }

    private void bindView(final ViewHolder holder, ForumLiveEntity entity) {
        holder.tvTitle.setText(Html.fromHtml(entity.forum_name));
        holder.tvTime.setText(TimeUtils.formatTime(entity.create_time));
        // Appends the audience suffix to the hit count, so 120 becomes "120位观众".
        holder.tvAudience.setText(entity.forum_hits + "位观众");

        // is_live 0 marks an ended session and 2 an upcoming one, both on the transparent
        // background. 1 or any other value is shown as live, on the normal button background.
        if (entity.is_live == 0) {
            holder.tvLiveFlag.setText("直播结束");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_edit_box_transparent);
        }
        else if (entity.is_live == 2) {
            holder.tvLiveFlag.setText("即将开始");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_edit_box_transparent);
        } else {
            holder.tvLiveFlag.setText("正在直播");
            holder.tvLiveFlag.setBackgroundResource(R.drawable.bg_btn_normal);
        }
        // The listener is given this holder, so it works on the views of the row being bound.
        ImageLoader.load(entity.title_image, holder.ivLogo, 3, new LogoLoadingListener(this,holder));
    }

    //关于模糊处理
    private void showBlurredBackground(ViewHolder holder, Bitmap bitmap) {
        BlurHelper.blur(context, bitmap, holder.layoutContent);
    }

    static class ViewHolder {
        @Bind(R.id.iv_car_live_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_car_live_title) TextView tvTitle;
        @Bind(R.id.tv_car_live_time) TextView tvTime;
        @Bind(R.id.tv_car_live_audience) TextView tvAudience;
        @Bind(R.id.tv_car_live_flag) TextView tvLiveFlag;
        @Bind(R.id.layout_car_live_content) View layoutContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
