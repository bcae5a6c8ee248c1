/*
 * Supplies the banner pager's pages from a list of ad models. It inflates one item view per slide
 * and fills it with the slide's picture, tag icon and title. When looping is on, raw pager
 * positions are folded onto the list by getPosition before every lookup. A caller swaps the data
 * through updatePager, which makes existing pages report themselves as stale so the pager rebuilds
 * them. Clicks on a picture are forwarded to the registered slider listener along with that
 * slide's model.
 */
package com.melvovo.wcjs.widget.infiniteview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.base.adapter.recycle.RecyclingPagerAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import java.util.List;

/**
 * Pages over the ad list. With infinite loop on, the pager sees Integer.MAX_VALUE pages (none for
 * an empty list) and each raw position wraps onto a slide by modulo.
 */
public class BannerPagerAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private List<AdsModel> mImagesList;
    private boolean isInfiniteLoop;
    private boolean isPagerNeedUpdate;
    /**
     * Size of the list, taken at construction and in updatePager; getCount and getPosition read
     * this value rather than the list itself.
     */
    private int mSize;
    private boolean mIsNightMode;
    private OnSliderClickListener mClickListener;

    /**
     * Placeholder drawable resolved from the image type, shown in each picture until its URI
     * loads.
     */
    private int mDefaultLoadingResID;

    public BannerPagerAdapter(Context context, List<AdsModel> imageUrls, int imageType) {
        this.mContext = context;
        this.mImagesList = imageUrls;
        mSize = imageUrls.size();
        mDefaultLoadingResID = FileUtil.getImageLoadId(imageType);
    }


    /**
     * Replaces the list and raises the stale flag before notifyDataSetChanged, so getItemPosition
     * answers POSITION_NONE and the pager drops and recreates its pages instead of keeping views
     * bound to the old list.
     */
    public void updatePager(List<AdsModel> imagesList) {
        this.mImagesList = imagesList;
        isPagerNeedUpdate = true;
        mSize = imagesList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (isPagerNeedUpdate) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }


    @Override
    public int getCount() {
        // Example: with looping on and 4 slides the count is Integer.MAX_VALUE; with looping off,
        // or with an empty list, it is the plain list size.
        return isInfiniteLoop && mSize > 0 ? Integer.MAX_VALUE : mImagesList.size();
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // getCount gives no pages while mSize is 0, so the modulo never sees zero. Example: with 4
        // slides, raw position 9 shows slide 1.
        return isInfiniteLoop ? position % mSize : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        // The night flag is read on every bind, but it only shapes the tint of views inflated in
        // this call; recycled views keep the mask chosen when they were first created.
        mIsNightMode = AppContext.isNightThemeMode();

        final AdsModel entity = mImagesList.get(getPosition(position));
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, container, false);
            holder = new ViewHolder();
            holder.imageView = (ColorDraweeView) view.findViewById(R.id.imageView);
            holder.imageView.setClickable(true);

            GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
            hierarchy.setPlaceholderImage(mDefaultLoadingResID);

            // Night mode gets a mask colour list and day mode a transparent one, applied as a tint
            // over the picture drawable.
            final int maskColorResId = mIsNightMode?R.color.night_mask:android.R.color.transparent;
            ColorStateList colorStateList = mContext.getResources().getColorStateList(maskColorResId);

            DrawableCompat.setTintList(holder.imageView.getDrawable(), colorStateList);

            holder.imageView.setHierarchy(hierarchy);

            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.iv_tag = (ImageView) view.findViewById(R.id.iv_tag);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // This runs for new and recycled views alike, so every slot is overwritten here or a
        // reused view would still show the previous slide's data.
        holder.imageView.setImageURI(entity.slide_pic);
        // The listener captures this call's entity, so a click reports the slide currently bound.
        // The null check happens at click time, so a listener set after binding still applies.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onSliderClick(entity);
            }
        });

        if (!TextUtils.isEmpty(entity.slide_tag)) {
            Glide.with(mContext).load(entity.slide_tag).into(holder.iv_tag);
        } else {
            // Resource 0 clears the tag icon so a recycled view does not keep the previous slide's
            // tag.
            holder.iv_tag.setImageResource(0);
        }
        holder.tv_title.setText(entity.slide_name);

        LogUtil.e(" banner position " + getPosition(position));
        return view;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public void setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
    }


    public void setOnSliderClickListener(OnSliderClickListener listener) {
        this.mClickListener = listener;
    }

    private static class ViewHolder {
        ColorDraweeView imageView;
        TextView tv_title;
        ImageView iv_tag;
    }

    public interface OnSliderClickListener {
        public void onSliderClick(AdsModel slide);
    }
}
