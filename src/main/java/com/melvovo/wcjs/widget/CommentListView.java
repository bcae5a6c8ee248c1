/*
 * Renders a list of replies as stacked TextView rows, each an author name span, ": " and the
 * content. setDatas stores the list and calls notifyDataSetChanged, which removes every row and
 * inflates one per reply through getView. In limited mode only the first six rows are added, the
 * sixth showing a summary with the total count. Row clicks and long clicks reach the registered
 * listeners with the row position, gated by that row's CircleMovementMethod. Colors come from the
 * attributes read in initAttrs.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DynamicListModel.DataBean.ThreadsBean.LastRepliesBean.RepliesBean;
import com.melvovo.wcjs.spannable.CircleMovementMethod;
import com.melvovo.wcjs.spannable.SpannableClickable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentListView extends LinearLayout {
    /**
     * True by default; setLimit doesn't rebuild, so a change applies at the next
     * notifyDataSetChanged.
     */
    private boolean isLimit = true;
    private int listSize;
    private List<RepliesBean> mDatas;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * This constructor skips initAttrs, so itemColor and itemSelectorColor stay 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }
    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }


    /**
     * A null or empty list becomes a new empty list, so getDatas returns non-null afterwards, and
     * the rows are rebuilt at once.
     */
    public void setDatas(List<RepliesBean> listsBeans) {
        if (listsBeans == null || listsBeans.size() <= 0) {
            listsBeans = new ArrayList<>();
        }
        this.mDatas = listsBeans;
        notifyDataSetChanged();
    }

    public List<RepliesBean> getDatas() {
        return mDatas;
    }

    private int itemColor;
    private int itemSelectorColor;

    /**
     * Reads the PraiseListView styleable: item_color is the name color, item_selector_color the
     * color passed to CircleMovementMethod. The array is recycled even if a read throws.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(R.styleable.PraiseListView_item_color, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = a.getColor(R.styleable.PraiseListView_item_selector_color, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            a.recycle();
        }
    }
    /**
     * With isLimit set only indices 0 to 5 are added, so 12 replies give six rows, the last
     * showing the summary with 12; an empty list leaves the layout empty.
     */
    public void notifyDataSetChanged() {
        this.removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        listSize = mDatas.size();
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View itemView = getView(i);
            Objects.requireNonNull(itemView, "listview item layout is null, please check getView()...");
            if (!isLimit) {
                addView(itemView, i, layoutParams);
            }  else {
                // Index 5 is the summary row, so at most five replies show.
                if (i <= 5) {
                    addView(itemView, i, layoutParams);
                }
            }
        }
    }
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent because addView supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_comment_circle, null, false);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Each row gets its own method instance, with itemSelectorColor for both colors, and the
        // click handlers below query that instance.
        final CircleMovementMethod method = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);
        RepliesBean post = mDatas.get(position);
        String user_name = post.getAuthor() ;
        String content = post.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!isLimit) {
            builder.append(setClickableSpan(user_name, post.getAuthoruid() + ""));
            builder.append(": ");
            builder.append(content);
            tv_content.setText(builder);
        }  else {
            if (position < 5) {
                builder.append(setClickableSpan(user_name, post.getAuthoruid() + ""));
                builder.append(": ");
                builder.append(content);
                tv_content.setText(builder);
            } else if (position == 5) {
                tv_content.setText("查看全部"+ listSize + "条评论 >");
            }
        }
        tv_content.setMovementMethod(method);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reaches onItemClickListener only when isPassToTv() is true on this
                // row's method.
                if (method.isPassToTv()) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            }
        });
        tv_content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (method.isPassToTv()) {
                    if (onItemLongClickListener != null)
                        onItemLongClickListener.onItemLongClick(position);
                    return true;
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        return view;
    }
    /**
     * Colors the whole name with itemColor through a SpannableClickable; SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps the ": " appended after the name outside the span.
     */
    private SpannableString setClickableSpan(final String name, final String id) {
        SpannableString tvSpanneable = new SpannableString(name);
        SpannableClickable userInfoSpan = new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {

            }
        };
        tvSpanneable.setSpan(userInfoSpan, 0, tvSpanneable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tvSpanneable;
    }
}
