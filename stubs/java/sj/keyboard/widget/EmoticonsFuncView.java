/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsFuncView: pages of emoticons, set after set, each
 * page a grid of the set's icons with a delete key last. A tap hands the emoticon (or the delete
 * key) to the set's listener; paging tells the OnEmoticonsPageViewListener which set and page are
 * on show.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.PageSetEntity;

/**
 * The pages here are icon grids this class builds for itself from each set's emoticons, with the
 * platform delete icon last. In XhsEmoticonsKeyboard, the PageSetAdapter is itself the
 * PagerAdapter, and each page entity creates its own view.
 */
public class EmoticonsFuncView extends ViewPager {
    private final List<PageSetEntity> mPageSets = new ArrayList<>();
    private OnEmoticonsPageViewListener mListener;
    private int mCurrentPage = -1;

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mListener = listener;
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        mPageSets.clear();
        if (pageSetAdapter != null) {
            mPageSets.addAll(pageSetAdapter.getPageSetEntityList());
        }
        mCurrentPage = -1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                int count = 0;
                for (PageSetEntity set : mPageSets) {
                    count += set.getPageCount();
                }
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = createPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (!mPageSets.isEmpty()) {
            showPage(0);
        }
    }

    /** Turns to the first page of the set. */
    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        int first = 0;
        for (PageSetEntity set : mPageSets) {
            if (set == pageSetEntity) {
                setCurrentItem(first, false);
                return;
            }
            first += set.getPageCount();
        }
    }

    /** {set index, page within the set} of a page. */
    private int[] locate(int page) {
        for (int i = 0; i < mPageSets.size(); i++) {
            int count = mPageSets.get(i).getPageCount();
            if (page < count) {
                return new int[]{i, page};
            }
            page -= count;
        }
        return new int[]{mPageSets.size() - 1, 0};
    }

    private void showPage(int page) {
        int[] now = locate(page);
        PageSetEntity set = mPageSets.get(now[0]);
        if (mListener != null) {
            if (mCurrentPage < 0 || locate(mCurrentPage)[0] != now[0]) {
                mListener.emoticonSetChanged(set);
                mListener.playTo(now[1], set);
            } else {
                mListener.playBy(locate(mCurrentPage)[1], now[1], set);
            }
        }
        mCurrentPage = page;
    }

    @SuppressWarnings("unchecked")
    private View createPage(int page) {
        int[] at = locate(page);
        final PageSetEntity<EmoticonEntity> set = mPageSets.get(at[0]);
        List<EmoticonEntity> emoticons = set.getEmoticons();
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(PageSetEntity.COLUMNS);
        int from = at[1] * PageSetEntity.PER_PAGE;
        int to = Math.min(from + PageSetEntity.PER_PAGE, emoticons.size());
        for (int i = from; i <= to; i++) {
            final EmoticonEntity emoticon = i < to ? emoticons.get(i) : null;
            ImageView cell = new ImageView(getContext());
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            cell.setImageResource(emoticon != null ? emoticon.getIconRes() : android.R.drawable.ic_input_delete);
            cell.setOnClickListener(v -> {
                if (set.getEmoticonClickListener() != null) {
                    set.getEmoticonClickListener().onEmoticonClick(emoticon, set.getActionType(), emoticon == null);
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.setGravity(Gravity.CENTER);
            grid.addView(cell, lp);
        }
        return grid;
    }
}
