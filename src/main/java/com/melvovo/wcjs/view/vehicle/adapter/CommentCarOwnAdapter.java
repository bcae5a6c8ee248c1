/*
 * Fills a list whose first row is a car owner's review header and whose remaining rows are replies
 * to it, all read from one CommentDetailModel. getView inflates one of two layouts by view type
 * and binds it through the TitleHolder or ItemHolder fields. It also wires click handlers that
 * open image browsing or the author page, send likes through the presenter, or open the reply
 * input. Tapping a reply's reply label shows the activity's input bar and keyboard and records the
 * row's bottom edge. The list's resize callback then reads that value to scroll the row above the
 * bar. The context must be the Activity that contains that input bar.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.view.vehicle.ImageBrowseActivity;
import com.melvovo.wcjs.view.vehicle.PersonalActivity;
import com.melvovo.wcjs.view.vehicle.presenter.CommentDetailPresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.MyListView;
import com.melvovo.wcjs.widget.RatingBarView;

import java.util.ArrayList;

public class CommentCarOwnAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This model is the single source for every row: the header reads its top-level fields, and
     * row i>0 reads last_replies.replies[i-1]. It is held by reference, not copied.
     */
    private CommentDetailModel commentDetailModel;
    private IPublicListener iPublicListener;
    private MyListView listView;
    private EditText commentEt;
    private CommentDetailPresenter mPresenter;
    /**
     * These are view type ids, and ListView requires them to lie in 0..getViewTypeCount()-1, which
     * is why they are 0 and 1 with a count of 2.
     */
    final private int TITLE = 0;
    final private int CONTENT = 1;

    public CommentCarOwnAdapter(Context context, CommentDetailModel model,
                                MyListView listView, CommentDetailPresenter presenter) {
        this.mContext = context;
        this.commentDetailModel = model;
        this.listView = listView;
        this.mPresenter = presenter;
        // initInputLayout must run before the resize listener can fire, since onResize reads
        // inputLayout.getHeight().
        initInputLayout();
        listView.setSizeChangeListener(new MyListView.OnReSizeListener() {
            @Override
            public void onResize(int w, int h, int oldW, int oldH) {
                // list shrank (soft keyboard shown): scroll so the clicked row stays above the input bar
                if (oldH > h) {
                    // offset reduces to clickBottom - h + bar height. For example, oldH 1600, h
                    // 900, bar 100 and clickBottom 1200 give 700 + 100 - 400 = 400, and scrolling
                    // by 400 moves the row's bottom to 800, just above the bar at the new 900
                    // height. A negative result scrolls the other way.
                    offset = oldH - h + inputLayout.getHeight() - (oldH - clickBottom);
                    newH = h;
                    // The scroll is posted to the list's message queue rather than run inline, so
                    // it happens after this size-change callback has returned.
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.scrollListBy(offset);
                        }
                    }, 20);
                }
            }
        });

    }

    @Override
    public int getCount() {
        // The count is one header row plus one row per reply; with replies null, only the header
        // shows. last_replies itself must be non-null, since it is read here without a check.
        if (commentDetailModel.last_replies.replies == null) {
            return 1;
        } else {
            return commentDetailModel.last_replies.replies.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        // Position 0 returns the whole model, and position i returns reply i-1; for example,
        // position 3 gives replies.get(2).
        return i == 0 ? commentDetailModel : commentDetailModel.last_replies.replies.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only one holder is set per call, matching the row's type; the other stays null and is
        // not used in that branch.
        TitleHolder titleHolder = null;
        ItemHolder itemHolder = null;
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case TITLE:
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.head_carown_detail, parent, false);
                    titleHolder = new TitleHolder(convertView);
                    convertView.setTag(titleHolder);
                    break;
                case CONTENT:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail, parent, false);
                    itemHolder = new ItemHolder(convertView);
                    convertView.setTag(itemHolder);
                    break;
            }
        } else {
            // ListView only hands back a recycled view of the same view type, so the tag can be
            // cast to the holder class that this type created.
            switch (getItemViewType(position)) {
                case TITLE:
                    titleHolder = (TitleHolder) convertView.getTag();
                    break;
                case CONTENT:
                    itemHolder = (ItemHolder) convertView.getTag();
                    break;
            }
        }
        switch (getItemViewType(position)) {
            case TITLE:
                titleHolder.tv_name.setText(commentDetailModel.username);
                if (commentDetailModel.count_score != null) {
                    // This rescales a 0–10 score string to whole stars out of 5, truncating: "8.7"
                    // gives 8.7 / 10 * 5 = 4.35, so 4 stars. A non-numeric string throws
                    // NumberFormatException, and a null score skips setStar.
                    int num = (int) (Float.parseFloat(commentDetailModel.count_score) / 10 * 5f);
                    titleHolder.ratingBarView.setStar(num, false);
                }
                Glide.with(mContext)
                        .load(commentDetailModel.avatar)
                        .transform(new GlideCircleTransform(mContext))
                        .into(titleHolder.iv_head);
                titleHolder.tv_date.setText(commentDetailModel.create_time);
                titleHolder.tv_comment.setText(commentDetailModel.last_replies.total);
                titleHolder.tv_like.setText(commentDetailModel.likenum);
                titleHolder.tv_style_name.setText(commentDetailModel.style_name);
                titleHolder.tv_buy_time.setText(commentDetailModel.bought_date);
                titleHolder.tv_address.setText(commentDetailModel.bought_place);
                titleHolder.tv_seller.setText(commentDetailModel.dealer);
                titleHolder.tv_price.setText(commentDetailModel.bought_price);
                titleHolder.tv_oil.setText(commentDetailModel.oil_wear);
                // When comment is null, the aspect fields are not set and keep whatever text the
                // views already had.
                if (commentDetailModel.comment != null){
                    titleHolder.tv_manyi.setText(commentDetailModel.comment.manyi);
                    titleHolder.tv_bumanyi.setText(commentDetailModel.comment.bu_manyi);
                    titleHolder.tv_kongjian.setText(commentDetailModel.comment.kongjian);
                    titleHolder.tv_dongli.setText(commentDetailModel.comment.dongli);
                    titleHolder.tv_caokong.setText(commentDetailModel.comment.caokong);
                    titleHolder.tv_oil_average.setText(commentDetailModel.comment.youhao);
                    titleHolder.tv_shushidu.setText(commentDetailModel.comment.shushidu);
                    titleHolder.tv_waiguan.setText(commentDetailModel.comment.waiguan);
                    titleHolder.tv_neishi.setText(commentDetailModel.comment.neishi);
                    titleHolder.tv_xingjiabi.setText(commentDetailModel.comment.xingjiabi);
                    titleHolder.tv_geyin.setText(commentDetailModel.comment.geyin);
                    titleHolder.tv_guzhanglv.setText(commentDetailModel.comment.guzhanglv);
                    titleHolder.tv_zuizhong.setText(commentDetailModel.comment.zuizhong);
                }

                // With thumbs null no grid adapter is set, but the click listener below is still
                // attached.
                if(commentDetailModel.thumbs != null){
                    ScroComAdapter adapter;
                    adapter = new ScroComAdapter(mContext, commentDetailModel.thumbs);
                    titleHolder.gv_img.setAdapter(adapter);
                    LogUtil.e(" 点评图片 " + commentDetailModel.thumbs.size());
                }
                // The grid's item position becomes the starting index in ImageBrowseActivity, and
                // the full thumbs list is passed as the images extra; the cast requires thumbs to
                // be an ArrayList at run time.
                titleHolder.gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent i = new Intent(mContext, ImageBrowseActivity.class);
                        i.putStringArrayListExtra("images", (ArrayList) commentDetailModel.thumbs);
                        i.putExtra("position", position);
                        mContext.startActivity(i);
                    }
                });

                // This final copy lets the anonymous listener capture the holder.
                final TitleHolder finalHolder1 = titleHolder;
                titleHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setBounds is needed because setCompoundDrawables, unlike the
                        // WithIntrinsicBounds variant, draws with the bounds already on the
                        // drawable.
                        Drawable likeClick = mContext.getResources().getDrawable(R.drawable.like_blue);
                        likeClick.setBounds(0, 0, likeClick.getMinimumWidth(), likeClick.getMinimumHeight());
                        finalHolder1.tv_like.setCompoundDrawables(likeClick, null, null, null);
                        finalHolder1.tv_like.setTextColor(Color.parseColor("#1296db"));
                        // The shown count is the model's likenum plus one, so "12" becomes "13".
                        // likenum itself is not updated here, so later taps compute the same
                        // value.
                        int num = Integer.valueOf(commentDetailModel.likenum) + 1;
                        finalHolder1.tv_like.setText(String.valueOf(num));
                        mPresenter.vechicleLike(1, commentDetailModel.id);

                    }
                });
                titleHolder.ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the author's page with uid, the review id as tid, and type "long".
                        mContext.startActivity(new Intent(v.getContext(), PersonalActivity.class)
                                .putExtra("uid", commentDetailModel.uid).putExtra("tid", commentDetailModel.id)
                                .putExtra("type", "long"));
                    }
                });
                break;
            case CONTENT:
                // The index is position - 1 because row 0 is the header, so position 1 maps to
                // reply 0.
                final CommentDetailModel.LastRepliesBean.RepliesBean item = commentDetailModel.last_replies.
                        replies.get(position - 1);
                if (item != null) {

                    itemHolder.tv_name.setText(item.full_name);
                    itemHolder.tv_date.setText(item.last_modified_dateformat + "  •  ");
                    itemHolder.tv_like.setText(item.comment_like);
                    // A nested reply is shown in ll_reply; otherwise the block is set to GONE so a
                    // recycled row does not keep a previous row's quoted reply.
                    if (item.replies != null) {
                        itemHolder.ll_reply.setVisibility(View.VISIBLE);
                        itemHolder.tv_reply_name.setText(item.replies.full_name);
                        itemHolder.tv_reply_content.setText(item.replies.content);
                        itemHolder.tv_reply_time.setText(item.replies.last_modified_dateformat);
                    } else {
                        itemHolder.ll_reply.setVisibility(View.GONE);
                    }
                    itemHolder.tv_content.setText(item.content);
                    Glide.with(mContext)
                            .load(item.avatar)
                            .transform(new GlideCircleTransform(mContext))
                            .into(itemHolder.iv_head);
                    // Handlers are reassigned on every bind because rows are recycled; each one
                    // captures this call's position and item.
                    itemHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showInputLayout();
                            // getChildAt takes an index among the currently visible children, so
                            // the adapter position is shifted by the first visible position:
                            // position 5 with first visible 3 reads child 2. clickBottom is the
                            // value the resize listener later turns into the scroll offset.
                            clickBottom = listView.getChildAt(position - listView.getFirstVisiblePosition()).getBottom();
                            clickHeight = listView.getChildAt(position -
                                    listView.getFirstVisiblePosition()).getHeight();
                            clickPosition = position;
                            // The listener is optional; without setListener the input bar and
                            // keyboard still open, but the tapped item is not handed on.
                            if (iPublicListener != null) {
                                iPublicListener.publicComment(item, v);
                            }
                            LogUtil.e(" clickBottom " + clickBottom);
                        }
                    });
                    final ItemHolder finalHolder2 = itemHolder;
                    itemHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Drawable likeClick = mContext.getResources().getDrawable(R.drawable.like_blue);
                            likeClick.setBounds(0, 0, likeClick.getMinimumWidth(), likeClick.getMinimumHeight());
                            finalHolder2.tv_like.setCompoundDrawables(likeClick, null, null, null);
                            finalHolder2.tv_like.setTextColor(Color.parseColor("#1296db"));
                            int num = Integer.valueOf(item.comment_like) + 1;
                            finalHolder2.tv_like.setText(String.valueOf(num));
                            // Type 2 likes a reply (type 1 likes the comment itself).
                            mPresenter.vechicleLike(2, item.id);
                        }
                    });
                }
                // A null entry keeps its row space but is hidden; the else branch restores
                // visibility on recycled rows.
                if (item == null) {
                    convertView.setVisibility(View.INVISIBLE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                }
                break;
        }
        return convertView;
    }

    public void setListener(IPublicListener listener) {
        iPublicListener = listener;
    }

    private View inputLayout;
    private boolean isShow = false;
    /**
     * This is the bottom pixel of the last tapped reply row within the list, measured before the
     * keyboard shrinks the list; onResize reads it.
     */
    private int clickBottom = 0;
    private int clickPosition = 0;
    private int clickHeight = 0;
    private int newH = 0;
    /**
     * offset is written in onResize and read later by the posted Runnable, so the scroll uses the
     * most recently computed distance.
     */
    private int offset = 0;

    private void initInputLayout() {
        // Casts the context to Activity and looks up the publish bar and its text field there. A
        // non-Activity context throws ClassCastException, and a missing id leaves the field null.
        inputLayout = ((Activity) mContext).
                findViewById(R.id.ll_publish);
        commentEt = (EditText) (((Activity) mContext).findViewById(R.id.et_publish));
    }

    private void showInputLayout() {
        // The bar is made visible before the keyboard request, because a view inside a hidden
        // parent cannot take focus.
        inputLayout.setVisibility(View.VISIBLE);
        openSoftKeyboard(commentEt);
    }

    private void openSoftKeyboard(final EditText mEditText) {
        // Focus is requested first because showSoftInput acts on the view holding input focus; the
        // flag 0 passes no extra show flags.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * This callback lets the host react to a reply tap; it receives the tapped reply and the
     * tapped view.
     */
    public interface IPublicListener {
        void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean item, View v);
    }

    /**
     * Holds the header row's views. Each annotated field is filled by ButterKnife.bind in the
     * constructor, which uses CommentCarOwnAdapter$TitleHolder_ViewBinding.
     */
    static class TitleHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.custom_ratingbar)
        RatingBarView ratingBarView;
        @BindView(R.id.tv_style_name)
        TextView tv_style_name;
        @BindView(R.id.tv_buy_time)
        TextView tv_buy_time;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_seller)
        TextView tv_seller;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_oil)
        TextView tv_oil;
        @BindView(R.id.tv_manyi)
        TextView tv_manyi;
        @BindView(R.id.tv_bumanyi)
        TextView tv_bumanyi;
        @BindView(R.id.tv_kongjian)
        TextView tv_kongjian;
        @BindView(R.id.tv_dongli)
        TextView tv_dongli;
        @BindView(R.id.tv_caokong)
        TextView tv_caokong;
        @BindView(R.id.tv_oil_average)
        TextView tv_oil_average;
        @BindView(R.id.tv_shushidu)
        TextView tv_shushidu;
        @BindView(R.id.tv_waiguan)
        TextView tv_waiguan;
        @BindView(R.id.tv_neishi)
        TextView tv_neishi;
        @BindView(R.id.tv_xingjiabi)
        TextView tv_xingjiabi;
        @BindView(R.id.tv_geyin)
        TextView tv_geyin;
        @BindView(R.id.tv_guzhanglv)
        TextView tv_guzhanglv;
        @BindView(R.id.tv_zuizhong)
        TextView tv_zuizhong;
        @BindView(R.id.gv_img)
        MyGridView gv_img;

        public TitleHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a reply row's views, bound the same way through
     * CommentCarOwnAdapter$ItemHolder_ViewBinding. ll_reply wraps the quoted nested reply that
     * getView shows or hides.
     */
    static class ItemHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_like)
        TextView tv_like;

        @BindView(R.id.tv_reply_content)
        TextView tv_reply_content;
        @BindView(R.id.tv_reply_name)
        TextView tv_reply_name;
        @BindView(R.id.tv_reply_time)
        TextView tv_reply_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_reply)
        LinearLayout ll_reply;

        public ItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
