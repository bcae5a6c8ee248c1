/*
 * Rebuilds its children on every setList. A null or empty list adds nothing, one photo adds a lone
 * image, and more photos fill horizontal rows of three weighted cells inside this vertical layout.
 * Each image view sizes itself from the width it is offered and is filled by Glide. Taps go to the
 * listener with the photo's index.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.PhotoInfo;

import java.util.List;

/**
 * The images of a post: one image at two thirds of the width with its own aspect ratio, several
 * in rows of three squares. A tap hands the image view and its index to the listener.
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<PhotoInfo> mList;
    private OnItemClickListener mOnItemClickListener;
    private final int mSpacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setList(List<PhotoInfo> list) {
        // Stored before any image is made, because createImage reads the list's size to detect the
        // single-image case.
        mList = list;
        // Old views are dropped each time, so a second call replaces the images instead of adding
        // to them.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (list.size() == 1) {
            addView(createImage(0, list.get(0)));
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // Every third image starts a new row. Only rows after the first get a top gap.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : mSpacing;
                addView(row, rowParams);
            }
            // Width 0 with weight 1 splits the row evenly. Every cell but the first in a row gets
            // the gap on its left.
            LayoutParams cell = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            cell.leftMargin = i % COLUMNS == 0 ? 0 : mSpacing;
            row.addView(createImage(i, list.get(i)), cell);
        }
        // Keeps the last row's cells the width of a third.
        for (int i = list.size() % COLUMNS; i != 0 && i < COLUMNS; i++) {
            // Worked counts: 5 images leave 2 in the last row, so one filler is added. 4 leave 1,
            // so two are added. 6 leave 0, and the loop does not run. Fillers have zero height and
            // no click listener.
            LayoutParams filler = new LayoutParams(0, 0, 1);
            filler.leftMargin = mSpacing;
            row.addView(new View(getContext()), filler);
        }
    }

    private ImageView createImage(final int position, PhotoInfo info) {
        final boolean single = mList.size() == 1;
        // Only a single image keeps the photo's shape, as height over width. With a zero or
        // negative width, or with several images, the ratio is 1 and the cell is square.
        final float ratio = single && info.w > 0 ? (float) info.h / info.w : 1f;
        ImageView image = new ImageView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                if (single) {
                    // E.g. 900 px offered and a 400 x 300 photo: the width is 600 and the height
                    // 600 * 0.75 = 450.
                    width = width * 2 / 3;
                }
                // The height spec is ignored; the height follows the width.
                setMeasuredDimension(width, (int) (width * ratio));
            }
        };
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.color.bg_no_photo);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured for each image, so each tap reports its own index.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        Glide.with(getContext()).load(info.url).centerCrop().into(image);
        return image;
    }
}
