/*
 * Shows one headline thread with its text, images, like and reply counts, a block of hot comments
 * and a full comment list. setupView inflates a header, adds it to the recycler adapter and sends
 * three presenter requests: the thread detail and two comment lists. HeadLinePresenter answers
 * through the IHeadDetaillView callbacks. getThreadsDetail stores the thread in item, and
 * getRepliesData chooses the hot block or the main list by its type argument. Taps on the bottom
 * bar reach onBtnCLick, and the share, comment and like-count paths read item, so they rely on the
 * detail response having arrived. Comment refreshes come back through onActivityResult or a posted
 * String event.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.adapter.HeadlinelRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.HeadLinePresenter;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.ImageBrowseActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HeadLineDetailActivity extends BaseActivity implements IHeadDetaillView {

    SuperRecyclerView ry_headline;
    ImageView iv_btn_detail_like;
    TextView tv_btn_detail_like;
    TextView tv_btn_detail_reply;
    private HeadlinelRecycleAdapter adapter;
    /**
     * The presenter is built with the field, but setupView must call onCreate and attachView
     * before it sends any request.
     */
    private HeadLinePresenter mPresenter = new HeadLinePresenter(this);
    /**
     * No code in this class changes mCurrenPage, so every reply request built from it asks for
     * page 1.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    private String headId;
    /**
     * Stays null until getThreadsDetail runs; the comment and share paths return early while it is
     * null.
     */
    private TheadDetailBean.ThreadBean item;
    MyGridView gv_img;
    /**
     * The most recent comment-like event, kept so getPostLike can tell the adapter which comment's
     * like succeeded.
     */
    private CommentEvent commentEvent;
    ImageView iv_image;
    TextView tv_date;
    TextView tv_title;
    LinearLayout ll_no_data;

    private LinearLayout ll_hot_comment;
    private LinearLayout ll_hot_tag;
    /**
     * Tracks only the rows this class added to ll_hot_comment, so a refresh removes those rows and
     * leaves the container's other children in place.
     */
    private List<View> hotCommentViews = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_headline_detail;
    }


    @Override
    public void setupView() {
        setTitle("小头条详情");
        adapter = new HeadlinelRecycleAdapter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // headId comes from the launching intent's "headId" extra and keys the detail, reply and
        // like requests.
        headId = getIntent().getStringExtra("headId");
        // The header is inflated without a parent and its children are looked up on it directly,
        // because the view binder only fills the fields it was built for.
        View view = View.inflate(this, R.layout.header_line_detail, null);
        gv_img = (MyGridView) view.findViewById(R.id.gv_img);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        ll_no_data = (LinearLayout) view.findViewById(R.id.ll_no_data);
        ll_hot_comment = (LinearLayout) view.findViewById(R.id.ll_hot_comment);
        ll_hot_tag = (LinearLayout) view.findViewById(R.id.ll_hot_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_headline.setLayoutManager(linearLayoutManager);
        ry_headline.addItemDecoration(new SimpleDividerItemDecoration(this));
        // The header is attached to the adapter before the adapter is handed to the recycler, so
        // it is in place when the list is first drawn.
        adapter.addHeader(view);
        ry_headline.setAdapter(adapter);
        mPresenter.getThread_detail(headId, getSharePreference().getToken());
        // Both reply requests use the same page, and their final arguments "1" and "2" match the
        // two branches of getRepliesData. The first, with order "hot", fills the hot block; the
        // second, with an empty order, fills the main list.
        mPresenter.getRepliesData(headId, pageSize, String.valueOf(mCurrenPage), getSharePreference().getToken(), "topline", "hot", "1");
        mPresenter.getRepliesData(headId, pageSize, String.valueOf(mCurrenPage), getSharePreference().getToken(), "topline", "", "2");
    }

    /**
     * A single handler for the four bound views, which it switches on by view id.
     */
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_detail_reply:
                // Jumps the list to position 1, the same position onComment scrolls to after a new
                // comment.
                ry_headline.getRecyclerView().scrollToPosition(1);
                break;
            case R.id.rl_btn_detail_like:
                // Liking needs a login; without one the login screen opens and no request is sent.
                if (!getSharePreference().isLogin()) {
                    startActivity(new Intent(view.getContext(), LoginActivity.class));
                    return;
                }
                mPresenter.threadLike(headId, getSharePreference().getToken());
                break;
            case R.id.iv_btn_detail_share:
                showAllShareDialog();
                break;
            case R.id.tv_detail_comment:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(HeadLineDetailActivity.this,
                            LoginActivity.class);
                    return;
                }
                // The comment editor needs the thread's tid, which exists only after the detail
                // has loaded.
                if (item == null) {
                    return;
                }
                NewsComment newsComment = new NewsComment();
                // The tid arrives as a string; parseInt throws NumberFormatException if it is not
                // numeric.
                newsComment.post_id = Integer.parseInt(item.getTid());
                newsComment.isNewsComment = true;
                newsComment.is2Replier = false;
                // The editor receives the NewsComment under "Key_Activity_id" and an "isThread"
                // flag set to true, which marks it as a top-level comment on the thread rather
                // than a reply.
                CommonUtil.startNewActivity(HeadLineDetailActivity.this, CommentEditActivity.class,
                        "Key_Activity_id", newsComment, "isThread", true);
                break;

        }
    }

    @Override
    public void replyResult(HeadComment message) {

    }

    @Override
    public void getRepliesData(List<NewsComment> replies, String type) {
        // Type "1" rebuilds the hot-comment block by hand; type "2" replaces the adapter's list.
        if (type.equals("1")) {
            // The hot header shows only when at least one hot comment came back.
            if (replies.size() == 0) {
                ll_hot_tag.setVisibility(View.GONE);
            } else {
                ll_hot_tag.setVisibility(View.VISIBLE);
            }
            // Old rows are removed before new ones are added, so a second response, such as one
            // after posting a comment, does not duplicate the block.
            for (View old : hotCommentViews) {
                ll_hot_comment.removeView(old);
            }
            hotCommentViews.clear();
            if (replies != null) {
                for (final NewsComment comment : replies) {
                    View view = View.inflate(this, R.layout.item_comment_detail, null);
                    ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
                    TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                    TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                    TextView tv_reply = (TextView) view.findViewById(R.id.tv_reply);
                    TextView tv_like = (TextView) view.findViewById(R.id.tv_like);
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                    // INVISIBLE hides the reply control in hot rows but keeps its space, so the
                    // row layout does not shift.
                    tv_reply.setVisibility(View.INVISIBLE);
                    Glide.with(this).load(comment.avatar).bitmapTransform(new GlideCircleTransform(this)).into(iv_head);
                    tv_date.setText(DateUtil.getNewsCommonTime(comment.createtime));
                    // A null full_name falls back to a fixed anonymous label.
                    tv_name.setText(comment.full_name == null ? "匿名用户" : comment.full_name);
                    tv_like.setText("" + comment.comment_like);
                    tv_content.setText(comment.content);
                    ll_hot_comment.addView(view);
                    hotCommentViews.add(view);
                }
            }
        } else if (type.equals("2")) {
            // ll_no_data shows when the list has at least one reply and is gone when the list is
            // empty.
            ll_no_data.setVisibility(replies.size() <= 0 ? View.GONE : View.VISIBLE);
            adapter.setData(replies);
        }
    }

    @Override
    public void getThreadLike(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            // Shows the stored count plus one: a thread loaded with likenum "4" displays "5" after
            // a successful like. The value in item itself is not changed here.
            tv_btn_detail_like.setText("" + (Integer.parseInt(item.getLikenum()) + 1));
            tv_btn_detail_like.setVisibility(View.VISIBLE);
            iv_btn_detail_like.setImageResource(R.drawable.news_preaise_press);
        } else {
            // Any status other than 1 shows the msg_post_liked toast.
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    @Override
    public void delectCollect(StatusBean statusBean) {

    }

    @Override
    public void collect(StatusBean statusBean) {

    }

    @Override
    public void delete(StatusBean statusBean) {

    }

    /**
     * Answers the comment like sent from onReplierCommentEvent; on success the adapter updates the
     * comment held in commentEvent.
     */
    @Override
    public void getPostLike(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            if (adapter != null)
                adapter.replyLikeFinished(commentEvent);
        } else {
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    @Override
    public void getPostDetail(BaseBean<PostDetailBean> headLineDetailBean) {
    }

    @Override
    public void getThreadsDetail(TheadDetailBean theadDetailBean) {
        // Storing the thread in item is what turns on sharing and commenting.
        item = theadDetailBean.getThread();
        tv_date.setText(item.getCreatetime_dateformat());
        tv_title.setText(Html.fromHtml(item.getContent()));
        // likenum must be a numeric string; the count is shown only when it is above zero, so "0"
        // leaves the space blank.
        tv_btn_detail_like.setVisibility(Integer.parseInt(theadDetailBean.getThread().getLikenum()) > 0 ? View.VISIBLE : View.INVISIBLE);
        tv_btn_detail_like.setText(theadDetailBean.getThread().getLikenum());
        // is_like equal to "1" means the current user already liked the thread, so the pressed
        // icon is shown.
        if (theadDetailBean.getThread().getIs_like().equals("1")) {
            iv_btn_detail_like.setImageResource(R.drawable.news_preaise_press);
        } else {
            iv_btn_detail_like.setImageResource(R.drawable.new_like_black);
        }
        tv_btn_detail_reply.setText(theadDetailBean.getThread().getRcount());
        // A reply count of "0" is hidden but keeps its space.
        tv_btn_detail_reply.setVisibility(theadDetailBean.getThread().getRcount().equals("0") ? View.INVISIBLE : View.VISIBLE);
        if (item.getImgurl() != null) {
            // Exactly one image uses the large single ImageView; any other count, including an
            // empty list, uses the grid instead.
            if (item.getImgurl().size() == 1) {
                gv_img.setVisibility(View.GONE);
                iv_image.setVisibility(View.VISIBLE);
                Glide.with(this).load(item.getImgurl().get(0).getSmall_url()).centerCrop()
                        .placeholder(R.drawable.ic_bg_logo).into(iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> imgList = new ArrayList<>();
                        // The browser gets the big_url while the view shows small_url, so the
                        // full-size image opens on tap.
                        imgList.add(item.getImgurl().get(0).getBig_url());
                        startActivity(new Intent(view.getContext(), ImageBrowseActivity.class).
                                putStringArrayListExtra("images", imgList).
                                putExtra("position", 0));
                    }
                });
            } else {
                iv_image.setVisibility(View.GONE);
                gv_img.setVisibility(View.VISIBLE);
                if (item.getImgurl() != null) {
                    ImageAdapter adapter = new ImageAdapter(item.getImgurl());
                    gv_img.setAdapter(adapter);
                }
            }
        }
        // Collects the big_url of every image, so the browser can page through all of them,
        // starting at the tapped position.
        gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ArrayList<String> imgList = new ArrayList<>();
                for (TheadDetailBean.ThreadBean.ImgurlBean bean : item.getImgurl()) {
                    imgList.add(bean.getBig_url());
                }
                startActivity(new Intent(view.getContext(), ImageBrowseActivity.class).
                        putStringArrayListExtra("images", imgList).
                        putExtra("position", position));
            }
        });
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Sends a like for the comment carried by the event and remembers the event, so getPostLike
     * can update that comment's row. The cast requires the event's payload to be a NewsComment.
     */
    @Subscribe
    public void onReplierCommentEvent(CommentEvent event) {
        NewsComment comment = (NewsComment) event.getComment();
        mPresenter.postLike(
                getSharePreference().getToken(), comment.id + "");
        commentEvent = event;
    }

    /**
     * Shows nothing when getShareContent returns null, which happens before the detail loads.
     */
    public void showAllShareDialog() {
        ShareModel share = getShareContent();
        if (share == null)//获取分享的内容失败
            return;
        ShareDialog shareDialog = new ShareDialog(this, share);
        shareDialog.show();
    }

    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to UMSocialUtil so a share login started from the share dialog
        // can finish.
        UMSocialUtil umSocialUtil = new UMSocialUtil(this, 18);
        umSocialUtil.authorizeCallBack(requestCode, resultCode, data);
    }

    public ShareModel getShareContent() {
        if (item == null) {
            return null;
        }
        ShareModel shareModel = new ShareModel();
        shareModel.title = item.getTitle();
        shareModel.content = item.getContent();
        // The share link is built from the thread's item_id.
        shareModel.url = "http://m.headline-portal.example/smallheadline?thread_id=" + item.getItem_id();
        shareModel.imgUrl = item.getAvatar();
        return shareModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the share callback; only RESULT_OK then triggers a
        // reload.
        shareSsoCallback(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//成功发表评论或回复
            // After a successful comment, both blocks reload page "1" with page size "5", keyed by
            // item.getTid(), not by headId.
            mPresenter.getRepliesData(item.getTid(), "5", "1", getSharePreference().getToken(), "topline", "hot", "1");
            mPresenter.getRepliesData(item.getTid(), "5", "1", getSharePreference().getToken(), "topline", "", "2");
        }
    }

    /**
     * Any String posted on the event bus reloads both comment blocks with the normal page size and
     * scrolls to the list's position 1.
     */
    @Subscribe
    public void onComment(String event) {
        LogUtil.e(" 视频评论回复22.. ");
        mPresenter.getRepliesData(headId, pageSize, String.valueOf(mCurrenPage), getSharePreference().getToken(), "topline", "hot", "1");
        mPresenter.getRepliesData(headId, pageSize, String.valueOf(mCurrenPage), getSharePreference().getToken(), "topline", "", "2");
        ry_headline.getRecyclerView().scrollToPosition(1);
    }

    /**
     * 头条图片展示
     */
    public class ImageAdapter extends BaseAdapter {
        /**
         * The adapter keeps the list it was given; getCount returns that list's size, so a list
         * with no entries shows an empty grid.
         */
        private List<TheadDetailBean.ThreadBean.ImgurlBean> imageList;

        public ImageAdapter(List<TheadDetailBean.ThreadBean.ImgurlBean> imagesBean) {
            super();
            this.imageList = imagesBean;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // There is no stable id, so the position is used as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageHolder holder;
            // A recycled convertView already has its ImageHolder in its tag, which saves repeating
            // findViewById for each row.
            if (convertView == null) {
                holder = new ImageHolder();
                convertView = LayoutInflater.from(HeadLineDetailActivity.this).inflate(R.layout
                             .vehicle__img_gv, parent, false);
                holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            // Each bind loads the small_url, center-cropped, and shows the logo placeholder until
            // the image arrives.
            Glide.with(convertView.getContext()).load(imageList.get(position).getSmall_url())
                 .centerCrop().placeholder(R.drawable.ic_bg_logo).into(holder.iv_img);

            return convertView;
        }

        class ImageHolder {
            ImageView iv_img;
        }
    }
}
