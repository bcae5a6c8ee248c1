/*
 * Binds one mixed list of rows for the car-owner review screens, choosing the layout and binding
 * by item view type. Review entries (types 1 and 2) get a CircleViewHolder wrapper cached on the
 * item view, then their author, timeline, like state and image grid or video cover are filled in.
 * Types 4 to 7 build small inner widgets on each bind: a horizontal price-tag list, a score card
 * with stars, a tab indicator, and a wrapping filter-tag list. The owning screen sets the
 * listeners and the preview and full-content flags through setters; these fields are read at bind
 * time, so a change only shows on rows bound afterwards. The constructor and the review binding
 * read login data through getSharePreference(), so the context must be a BaseActivity.
 */
package com.melvovo.wcjs.view.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.ActionItem;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.ComponentImageBean;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.assistant.ImagePagerActivity;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.CarOwnerSpeakFragment;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity;
import com.melvovo.wcjs.view.community.viewholder.CarOwnerSpeakViewHolder;
import com.melvovo.wcjs.view.community.viewholder.CircleViewHolder;
import com.melvovo.wcjs.view.community.viewholder.ImageViewHolder;
import com.melvovo.wcjs.view.community.viewholder.VideoViewHolder;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.widget.ScaleTransitionPagerTitleView;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.melvovo.wcjs.widget.magicindicator.LinearGradientPagerIndicator;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.shuyu.waveview.LogUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementing LoadMoreModule lets the quick-adapter library attach its load-more support to this
 * adapter.
 */
public class CarOwnerSpeakAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private CirclePresenter presenter;
    /**
     * Holds the logged-in user's id, or "-1" when no one is logged in. PopupItemClickListener
     * checks for "-1" before it calls the presenter.
     */
    private String curUserId;
    private CircleAdapter.PriaserListener priaserListener;
    /**
     * Passed to the inner price-tag adapter built for type 4 rows at bind time. Setting it after a
     * row is bound has no effect on that row until it is bound again.
     */
    private OnItemClickListener priceItemListener;
    /**
     * Passed to the inner filter-tag adapter built for type 7 rows at bind time, with the same
     * timing rule as priceItemListener.
     */
    private OnItemClickListener filterItemListener;
    /**
     * When true, binding makes the timeline, create time, bought date and next-item tip visible.
     * When false, nothing is set, so those views keep whatever the layout or an earlier bind left
     * on a recycled view.
     */
    private boolean isCarOwnerSpeakPreview = false;
    /**
     * Forwarded to CarOwnerSpeakViewHolder.setData on every review bind.
     */
    private boolean isCarOwnerSpeakShowFullContent = false;
    /**
     * Replaced on each initMagicIndicator call. Title clicks read this field when they fire, so
     * they drive the indicator of the most recently bound tab row.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Only wired onto tab titles if it is non-null when the titles are created, so it must be set
     * before the tab row binds.
     */
    private android.view.View.OnClickListener magicIndicatorTitleViewOnClickListener;


    public CarOwnerSpeakAdapter(List<MultiItemEntity> data, Context context) {
        super(data);

        // Types 1 and 2 share one layout. convert() wraps type 1 views in an ImageViewHolder and
        // any other review type in a VideoViewHolder.
        addItemType(1, R.layout.adapter_circle_item);
        addItemType(2, R.layout.adapter_circle_item);
        addItemType(4, R.layout.item_community_follow_user);
        addItemType(5, R.layout.item_car_owner_speak_index_score);
        addItemType(6, R.layout.item_car_owner_speak_tab);
        addItemType(7, R.layout.item_car_owner_speak_filter);


        this.mContext = context;
        // getSharePreference() returns null unless the context is a BaseActivity, so any other
        // context throws a NullPointerException here.
        if (getSharePreference().isLogin()) {
            curUserId = getSharePreference().getLoginUserId();
        } else {
            curUserId = "-1";
        }
    }

    public CirclePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    public String getCurUserId() {
        return curUserId;
    }

    public void setCurUserId(String curUserId) {
        this.curUserId = curUserId;
    }

    public CircleAdapter.PriaserListener getPriaserListener() {
        return priaserListener;
    }

    public void setPriaserListener(CircleAdapter.PriaserListener priaserListener) {
        this.priaserListener = priaserListener;
    }

    /**
     * Works in two stages. A review entity is bound first, whatever its type, and then the switch
     * handles types 4 to 7. Types 1 and 2 match no case in the switch.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {

        if (multiItemEntity instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity) {
            //车主说动态某一项数据
            int position = baseViewHolder.getAdapterPosition();

            CircleViewHolder holder;
            // The wrapper is cached in the item view's tag, so its view lookups run once per item
            // view. RecyclerView only reuses a view for the same view type, so the cached image or
            // video wrapper still fits.
            if (baseViewHolder.itemView.getTag() != null) {
                holder = (CircleViewHolder) baseViewHolder.itemView.getTag();
            } else {
                if (baseViewHolder.getItemViewType() == 1) {
                    holder = new ImageViewHolder(baseViewHolder.itemView);
                } else {
                    holder = new VideoViewHolder(baseViewHolder.itemView);
                }
                baseViewHolder.itemView.setTag(holder);
            }

            if (isCarOwnerSpeakPreview) {
                baseViewHolder.setVisible(R.id.layout_timeLine, true);
                baseViewHolder.setVisible(R.id.tv_createTime, true);
                baseViewHolder.setVisible(R.id.tv_boughtDate, true);
                baseViewHolder.setVisible(R.id.tv_nextItemTip, true);
            }

            CarOwnerSpeakModel.DataEntity.CommentDetailEntity commentDetailEntity = (CarOwnerSpeakModel.DataEntity.CommentDetailEntity) multiItemEntity;

            String username = commentDetailEntity.username;
            String avatar = commentDetailEntity.avatar;
            String comment = commentDetailEntity.comment;
            String formatTime = commentDetailEntity.formatTime;
            // Reads the nested replies object directly, so a review whose replies field is null
            // throws here.
            List<CarOwnerSpeakModel.DataEntity.CommentDetailEntity.RepliesEntityX.RepliesEntity> replies = commentDetailEntity.replies.replies;


            Glide.with(mContext)
                    .load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo)
                    .transform(new GlideCircleTransform(mContext))
                    .into(holder.headIv);

            // Shows the logged-in user's own avatar in iv_header. Exceptions are caught and
            // printed so a bad login model does not stop the rest of the bind.
            if (getSharePreference().getLoginModel() != null) {
                try {
                    Glide.with(mContext)
                            .load((getSharePreference().getLoginModel().avatar))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new GlideCircleTransform(mContext))
                            .into(holder.iv_header);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // With the library's setGone, true hides the view and false shows it: the follow
            // button is hidden, while the comment area and dig body are shown.
            baseViewHolder.setGone(R.id.tv_follow, true);
            baseViewHolder.setGone(R.id.ll_comment, false);
            baseViewHolder.setGone(R.id.digCommentBody, false);

            baseViewHolder.setVisible(R.id.layout_carInfo, true);
            baseViewHolder.setText(R.id.tv_createTime, commentDetailEntity.formatTime);
            // Turns a date such as yyyy-MM-dd into yyyy/MM/dd and appends the "bought" suffix. A
            // null boughtDate throws here.
            baseViewHolder.setText(R.id.tv_boughtDate, commentDetailEntity.boughtDate.replace('-', '/') + "购入");


            //车主说内容
            CarOwnerSpeakViewHolder carOwnerSpeakViewHolder = new CarOwnerSpeakViewHolder(mContext, baseViewHolder.itemView);
            carOwnerSpeakViewHolder.setData(commentDetailEntity, isCarOwnerSpeakShowFullContent);

            holder.nameTv.setText(username);
            holder.timeTv.setText(formatTime);


            baseViewHolder.setText(R.id.tv_authorInfoPrize, commentDetailEntity.prizeTag);


            // The brand logo block appears only when brand_thumb is non-empty. Null or "" hides
            // it.
            if (TextUtils.isEmpty(commentDetailEntity.brand_thumb)) {
                holder.brandLogoLayout.setVisibility(View.GONE);
            } else {
                holder.brandLogoLayout.setVisibility(View.VISIBLE);
                holder.brandLogoSdv.setImageURI(commentDetailEntity.brand_thumb);
            }

            holder.tv_time.setText(commentDetailEntity.formatTime);


            // isLike equal to 1 gives the filled icon and a red count. Any other value gives the
            // outline icon and grey #999999.
            holder.iv_like.setImageResource(commentDetailEntity.isLike == 1 ? R.drawable.support_fill : R.drawable.support);

            holder.tv_like_count.setText(commentDetailEntity.likenum);
            holder.tv_like_count.setTextColor(commentDetailEntity.isLike == 1 ? Color.RED : Color.parseColor("#999999"));
            holder.digCommentBody.setVisibility(View.GONE);
            holder.digLine.setVisibility(View.GONE);

            final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;

            // The method reference passes the clicked button to showPopupWindow, so the popup
            // opens from the button that was tapped.
            snsPopupWindow.update();
            holder.snsBtn.setOnClickListener(snsPopupWindow::showPopupWindow);


            if (holder instanceof ImageViewHolder) {
                //图片
                if (commentDetailEntity.imgurl != null && commentDetailEntity.imgurl.size() > 0) {
                    // Full-size URLs go to the pager and small URLs to the thumbnails. Both are
                    // built from imgurl in the same order, so the tapped index position1 picks the
                    // matching big image.
                    List<String> list = StreamSupport.stream(commentDetailEntity.imgurl).map(bean -> bean.bigURL).collect(Collectors.toList());


                    List<PhotoInfo> photos = new ArrayList<>();
                    for (ComponentImageBean img : commentDetailEntity.imgurl) {
                        PhotoInfo photo = new PhotoInfo();
                        photo.url = img.smallURL;
                        // Every thumbnail gets the same fixed 1024 by 768 size, whatever the real
                        // image is.
                        photo.w = 1024;
                        photo.h = 768;
                        photos.add(photo);
                    }
                    if (photos.size() > 0) {
                        ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                        ((ImageViewHolder) holder).multiImageView.setList(photos);
                        ((ImageViewHolder) holder).multiImageView.setOnItemClickListener((view, position1) -> {
                            // The pager is given the measured size of the tapped thumbnail view.
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            ImagePagerActivity.startImagePagerActivity(mContext, list
                                    , position1, imageSize);
                        });
                    } else {
                        ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    }
                } else {
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    //没有图片  不处理
                }
            } else if (holder instanceof VideoViewHolder) {
                //视频
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Caps the video box at the screen width less 20dp. For example, on a 1080px
                // screen at density 3 the limit is 1020px: a width of "1280" gives MATCH_PARENT
                // and "720" gives 720px.
                ViewGroup.LayoutParams layoutParams = videoViewHolder.rl_video.getLayoutParams();

                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                try {
                    if (Integer.parseInt(commentDetailEntity.isvideo.width) > screenWidth - DensityUtils.dp2px(mContext, 20)) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        layoutParams.width = Integer.parseInt(commentDetailEntity.isvideo.width);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                videoViewHolder.rl_video.setLayoutParams(layoutParams);

                // The cover is loaded with Glide's default options, with no placeholder or cache
                // strategy set as for the avatars.
                Glide.with(mContext).load(commentDetailEntity.isvideo.cover).into(videoViewHolder.iv_background);
                videoViewHolder.tv_video_time.setText(commentDetailEntity.isvideo.time);

            }
        }

        switch (baseViewHolder.getItemViewType()) {
            case 4: {
                // The instanceof check means a type 4 row holding any other entity is left
                // unbound. A new layout manager and tag adapter are created on each bind.
                if (multiItemEntity instanceof CarOwnerSpeakFragment.PriceItem) {
                    List<CarOwnerSpeakFragment.PriceTab> priceTabList = ((CarOwnerSpeakFragment.PriceItem) multiItemEntity).priceTabList;

                    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    BaseQuickAdapter<CarOwnerSpeakFragment.PriceTab, BaseViewHolder> priceTabAdapter = new BaseQuickAdapter<CarOwnerSpeakFragment.PriceTab, BaseViewHolder>(R.layout.item_use_tag, priceTabList) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder baseViewHolder, CarOwnerSpeakFragment.PriceTab item) {
                            baseViewHolder.setText(R.id.tv_tag, item.tabText);
                            // The selected state on the tag view carries the chosen price tab into
                            // its styling.
                            baseViewHolder.getView(R.id.tv_tag).setSelected(item.select);
                        }
                    };
                    priceTabAdapter.setOnItemClickListener(priceItemListener);
                    recyclerView.setAdapter(priceTabAdapter);
                }
                break;
            }
            case 5: {
                if (multiItemEntity instanceof CarOwnerSpeakIndexActivity.ScoreBean) {
                    CarOwnerSpeakIndexActivity.ScoreBean scoreBean = (CarOwnerSpeakIndexActivity.ScoreBean) multiItemEntity;
                    baseViewHolder.setText(R.id.tv_score, scoreBean.score);
                    // Appending "" turns rank into a String, so setText takes it as text and not
                    // as a resource id.
                    baseViewHolder.setText(R.id.tv_rank, scoreBean.rank + "");
                    baseViewHolder.setText(R.id.tv_level, scoreBean.level);

                    // If the score does not parse, it stays 0 and no stars are shown.
                    double score = 0;
                    try {
                        score = Double.parseDouble(scoreBean.score);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    RatingBarView ratingBarView = (RatingBarView) baseViewHolder.getView(R.id.ratingBarView);
                    // Stars are rounded to the nearest whole number: "4.5" gives 5 and "3.4" gives
                    // 3.
                    ratingBarView.setStar((int) Math.round(score), false);

                    String cars = scoreBean.cars + "";
                    int lenValue = StringUtils.length(cars);
                    // The count starts after one leading character, so the span runs from 1 to 1 +
                    // length. For example, cars = 12 colours characters 1 to 3, the "12".
                    String format = String.format("共%s款%s", cars, scoreBean.modelLevel);
                    SpannableString spannableString = new SpannableString(
                            format);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_blue2)), 1, 1 + lenValue, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    baseViewHolder.setText(R.id.tv_modelLevel, spannableString);
                }
                break;
            }
            case 6: {
                if (multiItemEntity instanceof CarOwnerSpeakIndexActivity.TabBean) {
                    CarOwnerSpeakIndexActivity.TabBean tabBean = (CarOwnerSpeakIndexActivity.TabBean) multiItemEntity;

                    MagicIndicator magicIndicator = baseViewHolder.getView(R.id.magic_indicator);
                    // The navigator is rebuilt on every bind, and then the selection jumps to
                    // tabBean.selectTabIndex.
                    initMagicIndicator(magicIndicator);
                    magicIndicator.onPageSelected(tabBean.selectTabIndex);
                }
                break;
            }
            case 7: {
                if (multiItemEntity instanceof CarOwnerSpeakIndexActivity.FilterBean) {
                    CarOwnerSpeakIndexActivity.FilterBean filterBean = (CarOwnerSpeakIndexActivity.FilterBean) multiItemEntity;

                    // Filter tags flow left to right and wrap onto new lines, with items stretched
                    // to the row height.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                    BaseQuickAdapter<CarOwnerSpeakIndexActivity.FilterItemBean, BaseViewHolder> filterTabAdapter = new BaseQuickAdapter<CarOwnerSpeakIndexActivity.FilterItemBean, BaseViewHolder>(R.layout.item_use_tag, filterBean.itemBeans) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder baseViewHolder, CarOwnerSpeakIndexActivity.FilterItemBean item) {
                            baseViewHolder.setText(R.id.tv_tag, item.text);
                            baseViewHolder.getView(R.id.tv_tag).setSelected(item.select);
                        }
                    };
                    filterTabAdapter.setOnItemClickListener(filterItemListener);
                    recyclerView.setAdapter(filterTabAdapter);
                }
                break;
            }
        }
    }

    public void setPriceItemListener(OnItemClickListener priceItemListener) {
        this.priceItemListener = priceItemListener;
    }

    public void setFilterItemListener(OnItemClickListener filterItemListener) {
        this.filterItemListener = filterItemListener;
    }

    /**
     * Handles the sns popup actions by position: 0 for like, 1 for comment, 2 for favorite. Each
     * instance keeps its own timestamp to throttle like and favorite taps.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private long mLasttime = 0;
        private String mFavorId;
        private int mCirclePosition;
        private DynamicListModel.DataBean.ThreadsBean mCircleItem;

        public PopupItemClickListener(int circlePosition, DynamicListModel.DataBean.ThreadsBean circleItem, String favorId) {
            mFavorId = favorId;
            mCirclePosition = circlePosition;
            mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0://点赞
                    // Taps within 700 ms of the last accepted like or favorite are dropped. A
                    // dropped tap does not reset the timer, so a tap at 500 ms is ignored and one
                    // at 800 ms goes through.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (!curUserId.equals("-1") && presenter != null) {
                        "赞".equals(actionitem.mTitle.toString());
                    }
                    break;
                case 1://发表评论
                    // Comments are not throttled. They need a logged-in user and a presenter, then
                    // open the comment input for this item.
                    if (!curUserId.equals("-1") && presenter != null) {
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = mCirclePosition;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        // A non-numeric item id throws NumberFormatException out of onItemClick.
                        config.dynamicId = Integer.parseInt(mCircleItem.getItem_id());
                        presenter.showEditTextBody(config);
                    }

                    break;
                case 2://收藏
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (!curUserId.equals("-1") && presenter != null) {
                        if ("收藏".equals(actionitem.mTitle.toString())) {
                            // Sends interaction type "2" for this item's id and list position.
                            presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);
                        } else {
                            presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);
                        }

                    }
                    break;
            }
        }
    }

    private static void logCommentPosition(int circlePosition, int position) {
        LogUtils.e(" 评论列表处理 " + position + "  circlePosition " + circlePosition);
    }


    /**
     * Returns null for any context that is not a BaseActivity. The constructor and convert() call
     * methods on the result without checking.
     */
    public SpDataUtils getSharePreference() {
        if (mContext instanceof BaseActivity) {
            return ((BaseActivity) mContext).getSharePreference();
        } else {
            return null;
        }
    }

    public void setCarOwnerSpeakPreview(boolean carOwnerSpeakPreview) {
        isCarOwnerSpeakPreview = carOwnerSpeakPreview;
    }

    public void setCarOwnerSpeakShowFullContent(boolean carOwnerSpeakShowFullContent) {
        isCarOwnerSpeakShowFullContent = carOwnerSpeakShowFullContent;
    }

    public View.OnClickListener getMagicIndicatorTitleViewOnClickListener() {
        return magicIndicatorTitleViewOnClickListener;
    }

    public void setMagicIndicatorTitleViewOnClickListener(View.OnClickListener magicIndicatorTitleViewOnClickListener) {
        this.magicIndicatorTitleViewOnClickListener = magicIndicatorTitleViewOnClickListener;
    }

    /**
     * Builds one scaling title per entry in CAR_OWNER_SPEAK_INDEX_TAB_TEXTS with a gradient line
     * indicator under it. It then attaches a new FragmentContainerHelper, so title clicks can
     * animate the selection.
     */
    private void initMagicIndicator(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Constants.CAR_OWNER_SPEAK_INDEX_TAB_TEXTS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(Constants.CAR_OWNER_SPEAK_INDEX_TAB_TEXTS[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.app_gray3));
                // Opaque black for the selected title.
                simplePagerTitleView.setSelectedColor(0xff000000);
                // Stores the index as an Integer so the click handler can read it back with a
                // cast.
                simplePagerTitleView.setTag(Integer.valueOf(index));
                if (magicIndicatorTitleViewOnClickListener != null) {
                    simplePagerTitleView.setOnClickListener(v -> {
                        // SimplePagerTitleView is a TextView, so titles built here pass this
                        // check. The helper animates the indicator before the external listener
                        // runs.
                        if (v instanceof TextView) {
                            Integer tag = (Integer) ((TextView) v).getTag();
                            mFragmentContainerHelper.handlePageSelected(tag);
                        }


                        magicIndicatorTitleViewOnClickListener.onClick(v);

                    });

                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinearGradientPagerIndicator linePagerIndicator = new LinearGradientPagerIndicator(context);
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(mContext, 3));
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(mContext, 25));
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper = new FragmentContainerHelper();
        // The previous helper is dropped. Only the indicator bound most recently responds to
        // clicks through mFragmentContainerHelper.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    private static void handleConvertSelect(int position) {

    }

    private static void handleConvertClick(int position) {

    }
}
