/*
 * Backs a ListView that shows one main comment followed by its replies: position 0 is a header
 * built from the whole CommentDetailModel, and each later position is the reply at index position
 * - 1. getView inflates or reuses a row for each view type, fills it, and wires the like, profile
 * and reply taps, sending likes through the CommentDetailPresenter. A reply tap shows the
 * activity's publish bar, opens the keyboard and records where the tapped row ends. When the
 * keyboard then shrinks the list, the resize listener set in the constructor scrolls that row
 * above the bar.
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.view.vehicle.PersonalActivity;
import com.melvovo.wcjs.view.vehicle.presenter.CommentDetailPresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MyListView;
import com.melvovo.wcjs.widget.RatingBarView;

/**
 * description: 详情列表适配器
 */

public class CommentListAdapter extends BaseAdapter {

    private Context mContext;

    private CommentDetailModel commentDetailModel;

    private CommentDetailPresenter mPresenter;

    public interface IPublicListener {
        void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean answer, View view);
    }

    /**
     * The list this adapter fills; it is also used to find the tapped row's view and to scroll
     * when the keyboard opens.
     */
    private MyListView listView;

    private IPublicListener iPublicListener;

    private boolean isShow = false;

    /**
     * Bottom edge, relative to the list, of the row whose reply label was last tapped; onResize
     * uses it to work out how far to scroll.
     */
    private int clickBottom = 0;

    private int clickPosition = 0;

    private int clickHeight = 0;

    private int newH = 0;
    /**
     * Scroll distance computed in onResize and read later by the delayed Runnable.
     */
    private int offset = 0;
    /**
     * The publish bar and its text field are looked up in the activity's layout, not in any list
     * row.
     */
    private View inputLayout;
    private EditText commentEt;

    public CommentListAdapter(Context context, CommentDetailModel commentDetailModel, final MyListView listView, CommentDetailPresenter presenter) {
        this.mContext = context;
        this.commentDetailModel = commentDetailModel;
        this.listView = listView;
        mPresenter = presenter;
        // initInputLayout runs before the resize listener is installed, so inputLayout is in place
        // for the first resize.
        initInputLayout();
        listView.setSizeChangeListener(new MyListView.OnReSizeListener() {
            @Override
            public void onResize(int w, int h, int oldW, int oldH) {
                // Only a shrink, as when the soft keyboard opens, triggers a scroll; growth is
                // ignored.
                if (oldH > h) {
                    // Simplifies to clickBottom - h + the bar height. Example: oldH 1600, h 1000,
                    // bar 120 and clickBottom 1300 give 600 + 120 - 300 = 420, so the list scrolls
                    // 420 pixels and the tapped row ends just above the bar.
                    offset = oldH - h + inputLayout.getHeight() - (oldH - clickBottom);
                    newH = h;
                    // Posted with a short delay instead of running inside onResize, so the scroll
                    // happens after the resize callback has returned.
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
        // The header row is always present, so a null reply list still yields a count of 1.
        if (commentDetailModel.last_replies.replies == null) {
            return 1;
        }
        return commentDetailModel.last_replies.replies.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the whole model for the header. Other positions shift down by one
        // into the reply list, and they are only requested when that list exists, since otherwise
        // getCount is 1.
        if (position == 0) {
            return commentDetailModel;
        }
        return commentDetailModel.last_replies.replies.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView's recycler keeps one scrap pool per view type, so type ids must lie between 0 and
     * getViewTypeCount() - 1.
     */
    private final int TITLE = 0;
    private final int CONTENT = 1;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder titleHolder = null;
        ItemHolder itemHolder = null;
        // A new row is inflated and its holder stored as the tag. A recycled convertView always
        // comes from the same view type as this position, so the tag casts below match.
        if (convertView == null) {
            int type = getItemViewType(position);
            if (type == TITLE) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.head_comment_detail, parent, false);
                titleHolder = new TitleHolder(convertView);
                convertView.setTag(titleHolder);
            } else if (type == CONTENT) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail, parent, false);
                itemHolder = new ItemHolder(convertView);
                convertView.setTag(itemHolder);
            }
        } else {
            int type = getItemViewType(position);
            if (type == TITLE) {
                titleHolder = (TitleHolder) convertView.getTag();
            } else if (type == CONTENT) {
                itemHolder = (ItemHolder) convertView.getTag();
            }
        }
        int type = getItemViewType(position);
        if (type == TITLE) {
            titleHolder.tv_name.setText(commentDetailModel.username);
            if (commentDetailModel.count_score != null) {
                // The score is divided by 10, multiplied by 5 and truncated: "8.6" gives 4.3 and
                // so 4 stars. When count_score is null the rating bar is left unchanged.
                int score = (int) (Float.parseFloat(commentDetailModel.count_score) / 10 * 5);
                titleHolder.ratingBarView.setStar(score, false);
            }
            Glide.with(mContext).load(commentDetailModel.avatar).transform(new GlideCircleTransform(
                    mContext)).into(titleHolder.iv_head);
            titleHolder.tv_date.setText(commentDetailModel.create_time);
            titleHolder.tv_comment.setText(commentDetailModel.last_replies.total);
            titleHolder.tv_like.setText(commentDetailModel.likenum);
            titleHolder.tv_content.setText(commentDetailModel.short_comment);
            final TitleHolder finalTitleHolder = titleHolder;
            // The label turns blue and shows likenum + 1 at once, then the presenter is told with
            // type 1 and the comment id. The count is taken from the model each time, so "12"
            // shows "13".
            titleHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.like_blue);
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    finalTitleHolder.tv_like.setCompoundDrawables(drawable, null, null, null);
                    finalTitleHolder.tv_like.setTextColor(Color.parseColor("#1296db"));
                    finalTitleHolder.tv_like.setText(String.valueOf(Integer.valueOf(commentDetailModel.likenum) + 1));
                    mPresenter.vechicleLike(1, commentDetailModel.id);
                }
            });
            titleHolder.ll_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the commenter's profile, passing the comment's uid and id with type
                    // "short".
                    mContext.startActivity(new Intent(v.getContext(), PersonalActivity.class)
                            .putExtra("uid", commentDetailModel.uid)
                            .putExtra("tid", commentDetailModel.id)
                            .putExtra("type", "short"));
                }
            });
        } else if (type == CONTENT) {
            final CommentDetailModel.LastRepliesBean.RepliesBean item = commentDetailModel.last_replies.replies.get(position - 1);
            if (item != null) {
                itemHolder.tv_name.setText(item.full_name);
                itemHolder.tv_date.setText(item.last_modified_dateformat + "  •  ");
                itemHolder.tv_like.setText(item.comment_like);
                // Visibility is set in both branches because a recycled row may still show the
                // nested reply from an earlier item.
                if (item.replies != null) {
                    itemHolder.ll_reply.setVisibility(View.VISIBLE);
                    itemHolder.tv_reply_name.setText(item.replies.full_name);
                    itemHolder.tv_reply_content.setText(item.replies.content);
                    itemHolder.tv_reply_time.setText(item.replies.last_modified_dateformat);
                } else {
                    itemHolder.ll_reply.setVisibility(View.GONE);
                }
                itemHolder.tv_content.setText(item.content);
                Glide.with(mContext).load(item.avatar).transform(new GlideCircleTransform(
                        mContext)).into(itemHolder.iv_head);
                itemHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Showing the bar and keyboard shrinks the list. That resize is handled
                        // after this handler returns, by which time clickBottom below has been
                        // set.
                        showInputLayout();
                        // ListView children are only the visible rows, so the child index is
                        // position - getFirstVisiblePosition(): position 7 with row 4 first
                        // visible is child 3.
                        clickBottom = listView.getChildAt(position
                                - listView.getFirstVisiblePosition()).getBottom();
                        clickHeight = listView.getChildAt(position
                                - listView.getFirstVisiblePosition()).getHeight();
                        clickPosition = position;
                        if (iPublicListener != null) {
                            iPublicListener.publicComment(item, v);
                        }
                        LogUtil.e(" clickBottom " + clickBottom);
                    }
                });
                final ItemHolder finalHolder = itemHolder;
                itemHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.like_blue);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        finalHolder.tv_like.setCompoundDrawables(drawable, null, null, null);
                        finalHolder.tv_like.setTextColor(Color.parseColor("#1296db"));
                        // Shows comment_like + 1 from the reply entry, so "5" becomes "6";
                        // Integer.valueOf throws if comment_like is not a whole number.
                        finalHolder.tv_like.setText(String.valueOf(Integer.valueOf(item.comment_like) + 1));
                        // Type 2 likes a reply (type 1 likes the comment itself).
                        mPresenter.vechicleLike(2, item.id);
                    }
                });
            }
            // A null entry keeps its slot in the list but hides whatever the reused row last
            // showed.
            if (item == null) {
                convertView.setVisibility(View.INVISIBLE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public void setListener(IPublicListener iPublicListener) {
        this.iPublicListener = iPublicListener;
    }

    private void initInputLayout() {
        // Casts the context to Activity, so the adapter must be built with the activity whose
        // layout holds ll_publish and et_publish.
        inputLayout = ((Activity)mContext).findViewById(R.id.ll_publish);
        commentEt = (EditText) ((Activity)mContext).findViewById(R.id.et_publish);
    }

    private void showInputLayout() {
        inputLayout.setVisibility(View.VISIBLE);
        openSoftKeyboard(commentEt);
    }

    private void openSoftKeyboard(EditText v) {
        // Focus goes to the field before showSoftInput, which shows the keyboard for the focused
        // editor.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    /**
     * Plain holder kept as the view tag of a reply row; ButterKnife fills its fields from the row
     * in the constructor.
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

        public ItemHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.custom_ratingbar)
        RatingBarView ratingBarView;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;

        public TitleHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
