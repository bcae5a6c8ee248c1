/*
 * Binds one community thread into a list row. setData builds a fresh image or video sub-holder
 * over the same row view, then fills the author, location, time, likes, topic-highlighted text,
 * praise and comment lists and finally the media area. Delete, praise and share taps go to the
 * PriaserListener set through setPriaserListener. Comment, topic, content and image taps start
 * activities directly. setData needs mContext to be a BaseActivity, because it calls methods on
 * getSharePreference() without checking for null. itemPosition is fixed when the holder is built
 * and is passed to every listener callback and intent that needs a position.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.ImagePagerActivity;
import com.melvovo.wcjs.view.assistant.PubLineActivity;
import com.melvovo.wcjs.view.assistant.TabHeadLineActivity;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.shuyu.waveview.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThreadListItemViewHolder {


    private final View itemView;
    private Context mContext;
    private int itemPosition;

    public void setPriaserListener(CircleAdapter.PriaserListener priaserListener) {
        this.priaserListener = priaserListener;
    }

    /**
     * Preferences come only from a BaseActivity host; any other context yields null.
     */
    public SpDataUtils getSharePreference(){
        if (mContext instanceof BaseActivity){
            return ((BaseActivity) mContext).getSharePreference();
        } else {
            return null;
        }

    }

    private CircleAdapter.PriaserListener priaserListener;

    /**
     * The position given here is captured by the click lambdas created later in setData, so a row
     * reused at another position needs a new holder.
     */
    public ThreadListItemViewHolder(Context context,View itemView,int itemPosition) {
        this.mContext =  context;
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.itemPosition = itemPosition;
    }

    public  void setData(DynamicListModel.DataBean.ThreadsBean bean) {
        // An item type of 1 selects the image layout and any other value the video layout; the
        // concrete class is checked again near the end to fill the media area.
        CircleViewHolder holder = null;
        if (bean.getItemType() == 1) {
            holder = new ImageViewHolder(itemView);
        } else {
            holder = new VideoViewHolder(itemView);
        }
        String uid = bean.getAuthoruid();
        String name = bean.getAuthor();
        String head = bean.getAvatar();
        String content = bean.getContent();
        String displayTime = bean.getCreatetime();
        final List<DynamicListModel.DataBean.ThreadsBean.LikeAvatarBean> priaseList = bean.getLike_avatar();
        final List<DynamicListModel.DataBean.ThreadsBean.LastRepliesBean.RepliesBean> commentList = bean.getLast_replies().getReplies();
        boolean hasPraised = bean.hasFavort();
        boolean hasComment = bean.hasComment();
        Glide.with(mContext).load(head).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).transform( new GlideCircleTransform(mContext)).into(holder.headIv);
        // The signed-in user's own avatar fills iv_header; any failure while loading it is only
        // printed, so the rest of the row still binds.
        if (getSharePreference().getLoginModel() != null) {
            try {
                Glide.with(mContext).load(getSharePreference().getLoginModel().avatar).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).transform( new GlideCircleTransform(mContext)).into(holder.iv_header);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bean.getLbsinfo() != null && !TextUtils.isEmpty(bean.getLbsinfo())) {
            holder.tv_location.setVisibility(View.VISIBLE);
            holder.tv_location.setText(bean.getLbsinfo());
        } else {
            holder.tv_location.setVisibility(View.GONE);
        }

        // The delete button appears only when the signed-in uid equals the author uid; when nobody
        // is signed in, tv_delete keeps whatever visibility it already had.
        if (getSharePreference().isLogin() && getSharePreference().getUserInfo() != null) {
            if (getSharePreference().getUserInfo().uid.equals(bean.getAuthoruid())){
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setOnClickListener(v -> {
                    if (priaserListener != null){
                        priaserListener.delete(bean, itemPosition);
                    }
                });
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }

            LogUtil.e("getSharePreference().getUserInfo().uid " + getSharePreference().getUserInfo().uid);
        }

        holder.headIv.setOnClickListener(v -> {
        });
        holder.ll_prise.setOnClickListener(v -> {
            if (priaserListener != null){
                priaserListener.praise(bean, itemPosition);
            }
        });
        holder.ll_share.setOnClickListener(v -> {
            if (priaserListener != null){
                priaserListener.share(bean);
            }
        });
        // Signed-out users are sent to login, and signed-in users go to the reply screen; the
        // position travels as a String extra under the key shown.
        holder.ll_comment.setOnClickListener(v -> {
            if (!getSharePreference().isLogin()) {
                mContext.startActivity(new Intent(v.getContext(), LoginActivity.class));
            } else {
                mContext.startActivity(new Intent(v.getContext(), PubLineActivity.class)
                        .putExtra("thradId", bean.getTid())
                        .putExtra("position", "" +  itemPosition));
            }
        });
        holder.nameTv.setText(name);
        holder.timeTv.setText(displayTime);
        if (TextUtils.isEmpty(bean.brand_thumb)) {
            holder.brandLogoLayout.setVisibility(View.GONE);
        } else {
            holder.brandLogoLayout.setVisibility(View.VISIBLE);
            holder.brandLogoSdv.setImageURI(bean.brand_thumb);
        }

        holder.tv_time.setText(bean.getCreatetime_dateformat());
        // The like icon and the count colour both depend on is_like being exactly "1"; any other
        // value shows the unliked icon and grey text.
        holder.iv_like.setImageResource(bean.getIs_like().equals("1") ? R.drawable.support_fill : R.drawable.support);
        holder.tv_like_count.setText(bean.getLikenum());
        holder.tv_like_count.setTextColor(bean.getIs_like().equals("1") ? Color.RED : Color.parseColor("#999999") );

        // A null content becomes an empty span, so the matcher finds nothing and onClick never
        // reads the null content.
        SpannableString spannableString = new SpannableString(content == null ? "" : content);
        // Matches a '#', then one or more characters other than '#', '|' and '.', then a closing
        // '#'; for example in "Hi #cars# ok" it finds "#cars#" with start 3 and end 9.
        Pattern pattern = Pattern.compile("#([^\\#|.]+)#");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            // 设置话题颜色
            int start = matcher.start();
            int end = matcher.end();
            int color = ContextCompat.getColor(mContext, R.color.main);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // start and end index the original content, which matches the span text; for
                    // "#cars#", trimming the first and last character sends the tag "cars".
                    String tag = content.substring(start,end);
                    mContext.startActivity(new Intent(view.getContext(),TabHeadLineActivity.class).putExtra("tag", tag.substring(1, tag.length()-1)));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext,R.color.main));    //设置文字颜色
                    //设置下划线，false表示没有下划线
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what lets the topic spans receive taps; a tap outside any topic
        // falls through to the text view's own click listener.
        holder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        holder.contentTv.setText(spannableString);
        holder.contentTv.setOnClickListener(v -> mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(bean.getTid()).build(mContext) ));

        if (TextUtils.isEmpty(content)) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }
            // The praise and comment area is shown when either flag is set; only the comment list
            // can actually become visible inside it.
            if (hasPraised || hasComment) {
            if (hasPraised) {
                holder.praiseListView.setOnItemClickListener(position -> {
                });
                holder.praiseListView.setDatas(priaseList);
                holder.praiseListView.setVisibility(View.GONE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }
            if (hasComment) {
                holder.commentList.setOnItemClickListener(position -> {

                    mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(bean.getTid()).build(mContext));
                    LogUtils.e(" 评论列表处理 " + position + "  circlePosition " + itemPosition );
                });
                holder.commentList.setOnItemLongClickListener(position -> {
                });
                // A null reply list is never passed to setDatas, and a null or empty list hides
                // the comment view.
                if (commentList != null) {
                    holder.commentList.setDatas(commentList);
                }
                if (commentList == null || commentList.size() <= 0){
                    holder.commentList.setVisibility(View.GONE);
                } else {
                    holder.commentList.setVisibility(View.VISIBLE);
                }
            } else {

                holder.commentList.setVisibility(View.GONE);
            }
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }
        holder.digLine.setVisibility(View.GONE);
        SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;
        // 第一项的标题随点赞状态切换
        if (bean.getIs_like().equals("1")){
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else if (bean.getIs_like().equals("0")){
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        holder.snsBtn.setOnClickListener(v -> snsPopupWindow.showPopupWindow(v));
        if (holder instanceof ImageViewHolder){

            if (bean.getImgurl() != null && bean.getImgurl().size() > 0){
                // Each picture gets fixed 1024 by 768 dimensions, whatever its real size, and uses
                // the small-size URL.
                List<PhotoInfo> picList = new ArrayList<PhotoInfo>();
                for (DynamicListModel.DataBean.ThreadsBean.ImgurlBean s : bean.getImgurl()
                ) {
                    PhotoInfo info = new PhotoInfo();
                    info.url = s.getSmall_url();
                    info.w = 1024;
                    info.h = 768;
                    picList.add(info);
                }
                if ((picList != null && picList.size() > 0)){
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                    ((ImageViewHolder) holder).multiImageView.setList(picList);
                    ((ImageViewHolder) holder).multiImageView.setOnItemClickListener((view, position) -> {
                                // The pager receives the tapped view's measured size and every URL
                                // in order, and opens at the tapped index.
                                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                //转化一下
                                List<String> urls = new ArrayList<>();
                                for (PhotoInfo photoInfo : picList) {
                                    urls.add(photoInfo.url);
                                }
                                ImagePagerActivity.startImagePagerActivity(mContext, urls, position, imageSize);
                            }
                    );
                } else {
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                }
            } else {
                ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
            }

        } else if (holder instanceof VideoViewHolder){
            VideoViewHolder videoHolder = (VideoViewHolder) holder;

            ViewGroup.LayoutParams layoutParams = videoHolder.rl_video.getLayoutParams();

            int width = ScreenUtils.getScreenWidth(mContext);
            try {
                // A reported width above the screen width minus 20dp fills the parent; for
                // example, with a 1080px screen and a density of 3 the limit is 1020, so "1280"
                // fills the parent and "720" sets 720px.
                if (Integer.parseInt(bean.getIsvideo().getWith()) > width -DensityUtils.dp2px(mContext,20)){
                    layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams.width =  Integer.parseInt(bean.getIsvideo().getWith());
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
            videoHolder.rl_video.setLayoutParams(layoutParams);

            Glide.with(mContext).load(bean.getIsvideo().getCover())
                    .into(videoHolder.iv_background);

            videoHolder.tv_video_time.setText(bean.getIsvideo().getTime());

        }


    }
}
