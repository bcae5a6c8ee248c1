/*
 * A floating side navigation bar. A header shows the active item, and tapping it scales open a
 * card that lists all items stacked in a ConstraintLayout. Items are queued with push or
 * initData(Item...), and initData builds their views once. After that, taps, scroll offsets and
 * callItemClick change the active item, keeping each Item.active flag, its item view and the
 * header in step. show and hide scale and fade the whole bar, with isAnimPlay preventing
 * overlapping runs, while the fold animator, started directly or by a 1.5 s timer, collapses the
 * card.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.LayoutSideNavBarBinding;
import com.melvovo.wcjs.databinding.LayoutSideNavBarItemBinding;
import com.melvovo.wcjs.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SideNavBar extends FrameLayout {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ConstraintLayout mSideNavBarContainer;
    private LayoutSideNavBarBinding mSideNavBarBinding;
    private CardView mCardView;
    /**
     * mItemList, mItemIdList and mItemBindings are parallel lists: index i in each refers to the
     * same item, and the last two are filled only by initData.
     */
    private List<Item> mItemList = new ArrayList<>();
    private List<Integer> mItemIdList = new ArrayList<>();
    private List<LayoutSideNavBarItemBinding> mItemBindings = new ArrayList<>();
    /**
     * 4 dp in pixels, used above the first item and below the last one.
     */
    private int mTopBottomMargin;
    private AnimatorSet mSpreadItemsAnimator;
    private AnimatorSet mFoldItemsAnimator;
    private CountDownTimer mFoldItemsAnimatorTimer;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once views have been built for a non-empty list, so later initData calls do nothing.
     */
    private boolean initCompleted = false;
    /**
     * True while show or hide is animating, so a second show or hide call is skipped instead of
     * fighting the running animation.
     */
    private boolean isAnimPlay = false;

    public SideNavBar(Context context) {
        this(context, null);
    }

    public SideNavBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        initSideNavBar();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public boolean isInitCompleted() {
        return initCompleted;
    }

    private void initSideNavBar() {
        // attachToRoot is true, so the bar's layout becomes a child of this FrameLayout right
        // away.
        mSideNavBarBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_side_nav_bar, this, true);

        mCardView = mSideNavBarBinding.cardView;
        mSideNavBarContainer = mSideNavBarBinding.sideNavBarContainer;
        // Tapping the header opens the item card.
        mSideNavBarBinding.includeLayoutSideNavBarCurrentItem.getRoot()
                .setOnClickListener(v -> startSpreadItemsAnimator());
        mTopBottomMargin = DensityUtils.dp2px(mContext, 4);

        // The animators are built once and reused on each spread, fold or timer run.
        createFoldItemsAnimator();
        createSpreadItemsAnimator();
        createFoldItemsAnimatorTimer();
    }

    private void createSpreadItemsAnimator() {
        // The card grows from zero height and 80% width to full size over 300 ms; the start
        // listener makes it visible first so the growth can be seen.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mCardView, "scaleY", 0f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mCardView, "scaleX", 0.8f, 1f);
        mSpreadItemsAnimator = new AnimatorSet();
        mSpreadItemsAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        mSpreadItemsAnimator.setDuration(300);
        mSpreadItemsAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                mCardView.setVisibility(VISIBLE);
            }
        });
    }

    private void createFoldItemsAnimator() {
        // The reverse of the spread animation; the card ends INVISIBLE rather than GONE, which is
        // the state startSpreadItemsAnimator checks before opening it.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mCardView, "scaleY", 1, 0);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mCardView, "scaleX", 1, 0.8f);
        mFoldItemsAnimator = new AnimatorSet();
        mFoldItemsAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        mFoldItemsAnimator.setDuration(300);
        mFoldItemsAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                mCardView.setVisibility(INVISIBLE);
            }
        });
    }

    private void createFoldItemsAnimatorTimer() {
        // Runs 1500 ms and ignores ticks; only onFinish matters, folding the card unless
        // cancelFoldItemsAnimatorByTimer is called first.
        mFoldItemsAnimatorTimer = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                startFoldItemsAnimator();
            }
        };
    }

    /**
     * With an empty list the bar is set GONE but initCompleted stays false, so a later call with
     * pushed items can still build it.
     */
    public void initData() {
        if (initCompleted) {
            return;
        }
        if (CollectionUtils.isEmpty(mItemList)) {
            setVisibility(GONE);
            return;
        } else {
            initCompleted = true;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        for (int i = 0; i < mItemList.size(); i++) {
            Item item = mItemList.get(i);
            // setItemPosition 方法中首尾元素需要添加间距
            int id = generateViewId();
            mItemIdList.add(id);

            LayoutSideNavBarItemBinding itemBinding = inflateItemView();
            setItemData(item, id, itemBinding);
            // Each tap listener captures its item and index i and sends them to onItemClick
            // through the listener interface.
            itemBinding.tvName.setOnClickListener(new CustomOnClickListener(item, i, this::onItemClick));
            mItemBindings.add(itemBinding);

            constraintSet.constrainWidth(id, ConstraintSet.WRAP_CONTENT);
            constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT);
            setItemPosition(constraintSet, i, id);

            mSideNavBarContainer.addView(itemBinding.getRoot());
            // The set keeps the constraints of earlier items, so applying it after each addView
            // covers every view added so far.
            constraintSet.applyTo(mSideNavBarContainer);

            // If more than one item starts active, the header ends up showing the last of them.
            if (item.active) {
                setCurrentItemData(item);
            }

        }
    }

    public void initData(Item... items) {
        if (initCompleted) {
            return;
        }
        // The given items are appended after any that were pushed earlier.
        mItemList.addAll(Arrays.asList(items));
        initData();
    }

    /**
     * Only has an effect before initData builds the views; later pushes get no view.
     */
    public void push(Item item) {
        mItemList.add(item);
    }

    private LayoutSideNavBarItemBinding inflateItemView() {
        // Not attached here; initData adds the view to the container after setting its
        // constraints.
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_side_nav_bar_item, mSideNavBarContainer, false);
    }

    private void setItemData(Item item, int id, LayoutSideNavBarItemBinding binding) {
        binding.setName(item.name);
        setItemActive(item, binding);
        View itemView = binding.getRoot();
        itemView.setId(id);
    }

    private void setItemActive(Item item, LayoutSideNavBarItemBinding binding) {
        binding.getRoot().setSelected(item.active);
        binding.tvName.setSelected(item.active);
    }

    private void setCurrentItemData(Item item) {
        LayoutSideNavBarItemBinding layoutSideNavBarCurrentItem = mSideNavBarBinding.includeLayoutSideNavBarCurrentItem;
        layoutSideNavBarCurrentItem.setName(item.name);
        setItemActive(item, layoutSideNavBarCurrentItem);
    }

    /**
     * The first item is pinned to the container top with the margin, each later item sits under
     * the previous one, and the last is also pinned to the bottom; with 3 items, 0 hangs from the
     * top, 1 below 0, and 2 below 1 and above the bottom. A single item takes only the first
     * branch, so it has no bottom link.
     */
    private void setItemPosition(ConstraintSet constraintSet, int i, int id) {
        if (i == 0) {
            // 首个元素不需要前方紧邻元素
            constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, mTopBottomMargin);
        } else if (i == CollectionUtils.size(mItemList) - 1) {
            // 除此之外的元素都要与前方元素紧邻
            constraintSet.connect(id, ConstraintSet.TOP, mItemIdList.get(i - 1),
                    ConstraintSet.BOTTOM);
            // 尾元素的下边间距
            constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, mTopBottomMargin);
        } else {
            constraintSet.connect(id, ConstraintSet.TOP, mItemIdList.get(i - 1),
                    ConstraintSet.BOTTOM);
        }
        // 左右间距为 0
        constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                ConstraintSet.START);
        constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID,
                ConstraintSet.END);
    }

    /**
     * Marks only the item at position as active, updates every item view and the header, and then
     * notifies the outside listener, if any, with the clicked view, item and position.
     */
    public void onItemClick(View view, Item item, int position) {
        for (int i = 0; i < mItemList.size(); i++) {
            Item item1 = mItemList.get(i);
            item1.active = i == position;
            setItemActive(item1, mItemBindings.get(i));
            if (item1.active) {
                setCurrentItemData(item1);
            }
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, item, position);
        }
    }

    /**
     * Picks the last item whose y is below the scroll offset, so items are expected in ascending
     * y; with y values 0, 500 and 1200 and a scroll of 800, index 1 becomes active. An offset at
     * or above no item falls back to index 0.
     */
    public void switchItemByScroll(int y) {
        int active = 0;
        for (int i = 0; i < mItemList.size(); i++) {
            if (y > mItemList.get(i).y) {
                active = i;
            }
        }
        // Returns early when the chosen item is already active, so steady scrolling does not
        // rebind every view; unlike a tap, no outside listener is notified.
        if (mItemList.get(active).active) return;
        for (int i = 0; i < mItemList.size(); i++) {
            Item item = mItemList.get(i);
            item.active = i == active;
            setItemActive(item, mItemBindings.get(i));
            if (item.active) {
                setCurrentItemData(item);
            }
        }
    }

    public void showHideByScroll(int y) {
        // The bar appears once scrolling passes the first item's y, so at least one item must be
        // present.
        if (y > mItemList.get(0).y) {
            show();
        } else {
            hide();
        }
    }

    public void show() {
        // Only when the bar is not visible and nothing is animating; the bar becomes visible at
        // the start and then scales and fades from 0 to 1 over 400 ms.
        if (getVisibility() != VISIBLE && !isAnimPlay) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, 1F);
            valueAnimator.setDuration(400);
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                setScaleX(value);
                setScaleY(value);
                setAlpha(value);
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(VISIBLE);
                    isAnimPlay = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimPlay = false;
                }
            });
            valueAnimator.start();
        }
    }

    public void hide() {
        // Uses the view's property animator to shrink and fade to 0, setting GONE only at the end
        // so the bar stays visible while animating.
        if (getVisibility() == VISIBLE && !isAnimPlay) {
            animate().scaleX(0)
                    .scaleY(0)
                    .alpha(0)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isAnimPlay = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setVisibility(GONE);
                            isAnimPlay = false;
                        }
                    })
                    .start();
        }
    }

    public void startSpreadItemsAnimator() {
        // Opens the card only when the whole bar is shown and the card is folded.
        if (getVisibility() == VISIBLE && mCardView.getVisibility() == INVISIBLE) {
            mSpreadItemsAnimator.start();
        }
    }

    public void startFoldItemsAnimator() {
        // No folding happens while the whole bar is hidden.
        if (getVisibility() == VISIBLE) {
            mFoldItemsAnimator.start();
        }
    }

    public void startFoldItemsAnimatorByTimer() {
        mFoldItemsAnimatorTimer.start();
    }

    public void cancelFoldItemsAnimatorByTimer() {
        mFoldItemsAnimatorTimer.cancel();
    }

    /**
     * 外部使用 {@link Item#name} 进行定向点击
     *
     * @param name Item.name
     */
    public void callItemClick(String name) {
        // The loop does not break, so if names repeat the last match is clicked.
        int indexOf = -1;
        for (int i = 0; i < mItemList.size(); i++) {
            if (name.equals(mItemList.get(i).name)) {
                indexOf = i;
            }
        }
        if (indexOf != -1) {
            TextView textView = mItemBindings.get(indexOf).tvName;
            // callOnClick runs the same CustomOnClickListener as a real tap, including the outside
            // callback.
            textView.callOnClick();
        }
    }

    /**
     * 日志输出
     */
    private void log() {
        System.out.println("mItemList.size() = " + mItemList.size());
        System.out.println("mItemBindings.size() = " + mItemBindings.size());
        for (Item item : mItemList) {
            System.out.println("item = " + item);
        }
        for (LayoutSideNavBarItemBinding it : mItemBindings) {
            TextView tvName = it.tvName;
            System.out.println(tvName.getText() + "|" + tvName + "|" + it);
        }
    }

    /**
     * Turns a view click into an OnItemClickListener call with the item and index fixed when
     * initData created it.
     */
    private static class CustomOnClickListener implements OnClickListener {
        private Item clickItem;
        private int clickItemIndex;
        private OnItemClickListener onItemClickListener;

        public CustomOnClickListener(Item clickItem, int clickItemIndex, OnItemClickListener onItemClickListener) {
            this.clickItem = clickItem;
            this.clickItemIndex = clickItemIndex;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, clickItem, clickItemIndex);
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * SideNavBar Item 的点击回调接口
         */
        void onItemClick(View view, Item item, int index);
    }

    /**
     * y is the scroll offset compared in switchItemByScroll and showHideByScroll; active is
     * changed by the bar itself when the selection moves.
     */
    public static class Item {
        public String name;
        public boolean active = false;
        public int y;

        public Item(String name, int y) {
            this.name = name;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "name='" + name + '\'' +
                    ", active=" + active +
                    ", y=" + y +
                    '}';
        }
    }

}
