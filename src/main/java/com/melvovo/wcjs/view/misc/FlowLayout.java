/*
 * Arranges child views in rows that wrap to the next line when the offered width runs out.
 * onMeasure and onLayout apply the same wrap rule, so the measured height matches where children
 * are placed. addTextItems appends clickable text items, and addAvatars replaces all children with
 * avatar images; both return the layout for chaining. The attribute constructor reads spacing,
 * item height, text size and text color, and the item height fixes every child's measured height.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.callback.ItemClickCallback;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;

import java.util.List;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels after each child in a row, and between rows in the next field. It comes from
     * attributes or the setters; the one-argument constructor leaves all these fields at 0.
     */
    private int horizontalSpacing;    // 子元素横向间距
    private int verticalSpacing;  // 子元素纵向间距
    /**
     * Used as an exact child height. getChildMeasureSpec turns a non-negative dimension into an
     * EXACTLY spec, so with itemHeight 20 every child is measured 20 pixels tall.
     */
    private int itemHeight;           // 子元素高度
    private int textSize;             // 子元素文字大小
    private int textColor;            // 子元素文字颜色

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0 to 4 in the styleable's order. The fallbacks are raw
        // pixel values (5, 5, 20, 14) plus an opaque grey text color. recycle runs in finally, so
        // the array is returned even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(0, 5);
            verticalSpacing = a.getDimensionPixelSize(1, 5);
            itemHeight = a.getDimensionPixelSize(2, 20);
            textSize = a.getDimensionPixelSize(3, 14);
            textColor = a.getColor(4, 0xFF666666);
        } finally {
            a.recycle();
        }
    }

    /**
     * 添加文本子元素
     */
    public FlowLayout addTextItems(List<String> textItems, OnClickListener listener) {
        // Appends to the existing children, unlike addAvatars. Every item shares one click
        // listener, so that listener can only tell items apart by the clicked view.
        boolean isNight = AppContext.isNightMode();

        for (int i = 0; i < textItems.size(); i++) {
            // 构建文本子元素
            TextView textItem = new TextView(getContext());
            textItem.setHeight(itemHeight);
            // textSize already holds pixels, so the unit is px to keep it from being scaled a
            // second time.
            textItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textItem.setTextColor(textColor);
            textItem.setGravity(Gravity.CENTER);
            int hPadding = ActivityNavigator.dipToPx(getContext(), 10.0F);
            textItem.setPadding(hPadding, 0, hPadding, 0);
            textItem.setBackgroundResource(isNight ?
                    R.drawable.selector_edit_box_night : R.drawable.selector_edit_box_transparent);
            textItem.setText(textItems.get(i));
            textItem.setOnClickListener(listener);
            addView(textItem);
        }
        return this;
    }

    /**
     * 添加点赞用户头像子元素
     */
    public FlowLayout addAvatars(List<ForumEntity.LikeUser> likeUsers, ItemClickCallback<ForumEntity.LikeUser> callback) {
        // Clears existing children first, so calling this again replaces the avatar row instead of
        // adding to it.
        this.removeAllViews();
        boolean isNight = AppContext.isNightMode();
        c_2 imageOptions = ImageLoader.options(8);
        for (ForumEntity.LikeUser likeUser : likeUsers) {
            ImageView likeUserImg = new ImageView(getContext());
            likeUserImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            likeUserImg.setAdjustViewBounds(true);
            likeUserImg.setClickable(true);
            likeUserImg.setOnClickListener(new AvatarClickListener(this, callback, likeUser));
            com.nineoldandroids.b.a_2.a(likeUserImg, isNight ? 0.5F : 1.0F);
            ImageLoader.display(likeUser.avatar, likeUserImg, imageOptions);
            addView(likeUserImg);
        }
        return this;
    }

    // 设置子元素横向间距
    public void setHorizontalSpacing(int h) {
        horizontalSpacing = h;
    }

    // 设置子元素纵向间距
    public void setVerticalSpacing(int v) {
        verticalSpacing = v;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width offered (AT_MOST or EXACTLY). With an UNSPECIFIED width spec this is the spec's
        // size, often 0, so every child fails the fit test and gets its own row.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // 父容器左右、上下的padding
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();

        int mHeight = 0; // 当前行的高
        int hc = getPaddingLeft(); // 当前行的横向位置

        int childCount = getChildCount();
        int normalHeight = getPaddingTop(); // 当前行的纵向位置

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.measure(getChildMeasureSpec(widthMeasureSpec, hPadding, view.getLayoutParams().width),
                    getChildMeasureSpec(heightMeasureSpec, vPadding, itemHeight));

            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            // The row being closed is charged the larger of its own height and the incoming
            // child's height. onLayout does the same, so the measured height and the placement
            // agree.
            int lineHeight = Math.max(childHeight, mHeight);

            // Example: width 300, padding 10 on each side, spacing 5 and three 100-pixel children
            // give checks of 120, 225 and 330. The third child therefore starts a new row, with hc
            // reset to 10 + 100 + 5 = 115.
            if (hc + childWidth + getPaddingRight() > width) {
                // 超出最大宽度转行，本子元素放在新行开头
                normalHeight += lineHeight + verticalSpacing;
                hc = getPaddingLeft() + childWidth + horizontalSpacing;
                mHeight = childHeight;
            } else {
                // 将hc右移添加一个子元素横向的间距
                hc += childWidth + horizontalSpacing;
                mHeight = lineHeight;
            }
        }

        // Height is the top of the last row plus its height plus the bottom padding; with no
        // children it is just the two paddings. resolveSize then caps or replaces it according to
        // the height spec.
        setMeasuredDimension(width, resolveSize(normalHeight + mHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width rather than the spec for the same wrap test as onMeasure. GONE
        // children are skipped and take no space.
        int width = r - l;
        int childCount = getChildCount();

        int x = getPaddingLeft(); // 相对于此容器的left+padding
        int y = getPaddingTop(); // 相对于此容器的top+padding
        int height = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            height = Math.max(childHeight, height);

            if (x + childWidth + getPaddingRight() > width) { // 转到下一行
                x = getPaddingLeft();
                y += height + verticalSpacing;
                height = childHeight; // 下一行的高
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
        }
    }
}
