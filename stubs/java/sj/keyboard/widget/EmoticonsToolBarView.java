/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsToolBarView: a row of emoticon set icons; a tap
 * on one tells the listener, and the set on show is marked.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sj.keyboard.data.PageSetEntity;

/**
 * Keeps a scrolling row of 44dp icons, one per added set and tagged with its uuid; a tap hands
 * that set to the listener, and setToolBtnSelect shades only the matching icon.
 */
public class EmoticonsToolBarView extends HorizontalScrollView {
    private final LinearLayout mItems;
    private OnToolBarItemClickListener mListener;

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mItems = new LinearLayout(context);
        addView(mItems);
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        mListener = listener;
    }

    public void addToolItemView(final PageSetEntity pageSetEntity) {
        ImageView item = new ImageView(getContext());
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        item.setPadding(size / 5, size / 5, size / 5, size / 5);
        item.setImageResource(pageSetEntity.getIconRes());
        item.setTag(pageSetEntity.getUuid());
        item.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onToolBarItemClick(pageSetEntity);
            }
        });
        mItems.addView(item, new LinearLayout.LayoutParams(size, size));
    }

    /** Marks the icon of the set with this uuid. */
    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < mItems.getChildCount(); i++) {
            mItems.getChildAt(i).setBackgroundColor(uuid.equals(mItems.getChildAt(i).getTag()) ? 0x22000000 : 0);
        }
    }
}
