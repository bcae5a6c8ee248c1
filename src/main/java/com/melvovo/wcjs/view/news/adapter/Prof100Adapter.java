/*
 * Drives a multi-type RecyclerView with three kinds of rows. One is a card with a picture, a name,
 * a total and five score bars, one is a tab strip, and the rest are article rows.
 * BaseMultiItemQuickAdapter picks each row's layout from the entity's item type, as registered in
 * the constructor. convert fills that layout only when the entity is the bean the layout expects.
 * The tab strip is rebuilt on every bind with a fresh mFragmentContainerHelper, and that helper
 * moves the tab selection on clicks before they pass to the listener set from outside.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ArticleFullData;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.news.holder.ArticleViewHolder;
import com.melvovo.wcjs.widget.ScaleTransitionPagerTitleView;
import com.melvovo.wcjs.widget.magicindicator.LinearGradientPagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Implementing LoadMoreModule turns on the library's load-more support for this adapter.
 */
public class Prof100Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Item types that also serve as view types; Prof100AdapterCenterBean reports 2, which is
     * CENTER.
     */
    public static final int TOP = 1; //车型评分Layout
    public static final int CENTER = 2; //车型子栏目频道
    public static final int ITEM = 3; //车型下车型文章列表
    /**
     * Replaced by a fresh helper each time initMagicIndicator runs. Title clicks read this field
     * when they fire, so they reach the helper of the most recently built tab strip.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Read when the tab titles are built, and titles built while it is null get no click handling.
     */
    private View.OnClickListener magicIndicatorTitleViewOnClickListener;

    /**
     * Maps item types 1 to 3 to their layouts.
     */
    public Prof100Adapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TOP, R.layout.item_prof_100_top);
        addItemType(CENTER, R.layout.item_prof_100_center);
        addItemType(ITEM, R.layout.item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The switch is on the row's view type, and each case also checks the entity class, so an
        // entity whose type and class disagree leaves the row's views unchanged.
        switch (holder.getItemViewType())
        {
            case TOP:
                if(multiItemEntity instanceof ArticleFullData.ProfessorScoreBean){
                    ArticleFullData.ProfessorScoreBean scoreBean = (ArticleFullData.ProfessorScoreBean) multiItemEntity;
                    ColorDraweeView ivLogo = holder.getView(R.id.iv_vehicle_detail);
                    ivLogo.setImageURI(scoreBean.image);
                    holder.setText(R.id.tv_name,scoreBean.model_name);
                    holder.setText(R.id.tv_total,scoreBean.total);
                    // The order here must match LAYOUT_SCORE_IDS and the name and colour arrays in
                    // Constants, which are all read with the same index i.
                    String[] scores = new String[]{
                            scoreBean.outside_score, scoreBean.inside_score, scoreBean.space_score, scoreBean.drive_score, scoreBean.buy_score};
                    // Loops five times, once per score layout, so PROF_100_SCORE_NAME and
                    // PROF_100_SCORE_COLOR need at least five entries.
                    for (int i = 0; i < LAYOUT_SCORE_IDS.length; i++) {
                        View parentView = holder.getView(LAYOUT_SCORE_IDS[i]);
                        TextView tvScoreName = parentView.findViewById(R.id.tv_score_name);
                        RoundCornerProgressBar progressBar = parentView.findViewById(R.id.progressBar_score);
                        TextView tvScore = parentView.findViewById(R.id.tv_score);
                        tvScoreName.setText(Constants.PROF_100_SCORE_NAME[i]);
                        String scoreStr = scores[i];
                        // Each score string is parsed as a float, so "8.5" sets the progress to
                        // 8.5 and the text to "8.5". A null or non-numeric score throws.
                        progressBar.setProgress(Float.parseFloat(scoreStr));
                        progressBar.setProgressColor(Color.parseColor(Constants.PROF_100_SCORE_COLOR[i]));
                        tvScore.setText(scoreStr);
                    }
                }
                break;
            case CENTER:
                if(multiItemEntity instanceof Prof100AdapterCenterBean){
                    Prof100AdapterCenterBean prof100AdapterCenterBean = (Prof100AdapterCenterBean)multiItemEntity;
                    MagicIndicator magicIndicator = holder.getView(R.id.magic_indicator);
                    // The navigator is rebuilt and attached to a new mFragmentContainerHelper
                    // on every bind. The saved tab index is then applied.
                    initMagicIndicator(magicIndicator);
                    magicIndicator.onPageSelected(prof100AdapterCenterBean.selectTabIndex);

                }
                break;
            case ITEM:
                if(multiItemEntity instanceof NewsDetailModel){
                    NewsDetailModel newsDetailModel = (NewsDetailModel)multiItemEntity;
                    // Copies the article fields into a TopicListBean, the bean ArticleViewHolder
                    // takes, so that holder can fill the news-list row.
                    ListPressBean.TopicListBean topicListBean  = new ListPressBean.TopicListBean();
                    topicListBean.setItem_id(newsDetailModel.id+"");
                    topicListBean.setItem_title(newsDetailModel.post_title);
                    topicListBean.setPost_hits(newsDetailModel.post_hits);
                    topicListBean.setComment_count(newsDetailModel.comment_count);
                    topicListBean.setItem_date(newsDetailModel.last_modified_dateformat);
                    topicListBean.setPost_like(newsDetailModel.post_like);
                    topicListBean.setItem_thumb(newsDetailModel.smeta_arr.thumb);
                    topicListBean.setItem_tag("");
                    // A new ArticleViewHolder wraps the existing row view on each bind.
                    new ArticleViewHolder(holder.itemView).setData(topicListBean);
                }
                break;
        }
    }


    /**
     * Builds a CommonNavigator with one title per entry in PROF_100_TAB_TEXTS and sets it on the
     * indicator. It then attaches a new FragmentContainerHelper, which title clicks use to move
     * the selection.
     */
    private void initMagicIndicator(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Constants.PROF_100_TAB_TEXTS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(Constants.PROF_100_TAB_TEXTS[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.app_gray3));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // The index is stored as the tag so the click handler can recover it.
                simplePagerTitleView.setTag(index);
                if(magicIndicatorTitleViewOnClickListener != null) {
                    simplePagerTitleView.setOnClickListener(view -> {
                        if(view instanceof TextView) {
                            Integer currentSelectPosition = (Integer) ((TextView) view).getTag();
                            // Moves the indicator's selection to the clicked tab through the
                            // helper before the outside listener runs.
                            mFragmentContainerHelper.handlePageSelected(currentSelectPosition);
                        }
                        magicIndicatorTitleViewOnClickListener.onClick(view);
                    });
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinearGradientPagerIndicator indicator = new LinearGradientPagerIndicator(context);
                // The underline is 3dp high and 25dp wide, converted to pixels for this context.
                indicator.setLineHeight(DensityUtils.dp2px(getContext(), 3));
                indicator.setLineWidth(DensityUtils.dp2px(getContext(), 25));
                indicator.setMode(2);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper = new FragmentContainerHelper();
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Row layouts of the five score bars, in the same order as the scores array in convert.
     */
    private static final int[] LAYOUT_SCORE_IDS = new int[]{
           R.id.layout_score1, R.id.layout_score2, R.id.layout_score3, R.id.layout_score4, R.id.layout_score5};

    public View.OnClickListener getMagicIndicatorTitleViewOnClickListener() {
        return magicIndicatorTitleViewOnClickListener;
    }

    /**
     * Must be set before the CENTER row is bound, or its titles will not respond to clicks.
     */
    public void setMagicIndicatorTitleViewOnClickListener(View.OnClickListener magicIndicatorTitleViewOnClickListener) {
        this.magicIndicatorTitleViewOnClickListener = magicIndicatorTitleViewOnClickListener;
    }

    /**
     * Entity for the tab-strip row. selectTabIndex defaults to 0, the first tab, and is applied on
     * every bind.
     */
    public static class Prof100AdapterCenterBean implements MultiItemEntity{
        public static final int PROF_100_ADAPTER_CENTER = 2;

        public int selectTabIndex = 0;
        @Override
        public int getItemType() {
            return PROF_100_ADAPTER_CENTER;
        }
    }
}
