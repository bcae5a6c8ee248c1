/*
 * Cover-flow adapter that turns a list of CustomerCase entries into circular avatar images, one
 * per entry. Each image is a square one fifth of the screen width, half transparent in the night
 * theme, and loaded from the entry's customer_avatar address, with a default placeholder shown
 * until it arrives. One hierarchy builder is shared by all items.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.widget.imagecoverflow.FancyCoverFlowAdapter;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CustomerCase;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public class CoverFlowAdapter extends FancyCoverFlowAdapter {

    private Context mContext;

    private int mImageWidth;

    /**
     * May be null, which getCount reports as zero items.
     */
    private List<CustomerCase> images;

    /**
     * Reused for every image; setupImage sets the same rounding and placeholder on it again before
     * each build.
     */
    private GenericDraweeHierarchyBuilder  builder;

    public CoverFlowAdapter(Context context, List<CustomerCase> images) {
        this.mContext = context;
        this.images = images;
        this.builder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Side length of each square image in pixels; for example, a 1080-pixel-wide screen gives
        // 216.
        mImageWidth = context.getResources().getDisplayMetrics().widthPixels / 5;
    }

    @Override
    public int getCount() { return images == null ? 0 : images.size(); }

    @Override
    public CustomerCase getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
        return setupImage(reuseableView, getItem(i).customer_avatar);
    }

    private View setupImage(View view, String url) {
        // A recycled view is cast straight to ColorDraweeView, so only views created by this
        // adapter should come back here; a null view gets a new one.
        ColorDraweeView imageView = (ColorDraweeView) view;
        if (imageView == null) {
            imageView = new ColorDraweeView(mContext);
        }

        imageView.setLayoutParams(new Gallery.LayoutParams(mImageWidth, mImageWidth));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 夜间模式下图片半透明
        ViewHelper.setAlpha(imageView, AppContext.isNightThemeMode() ? 0.5f : 1.0f);

        //使用RoundingParams，设置圆角、圆圈、外部描边时使用 RoundingParams.asCircle(),或者RoundingParams.fromCornersRadius(5f);
        imageView.setHierarchy(builder.setRoundingParams(RoundingParams.asCircle())
                .setPlaceholderImage(R.drawable.img_head_r_default)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).build());
        imageView.setImageURI(url);
        imageView.setImageURI(url);
        return imageView;
    }
}
