/*
 * Stacks comment views vertically, each built by the supplied factory, with side and top margins
 * that grow toward the first child so the list looks nested, and draws an optional divider
 * drawable behind every child but the last. setFactory and setComments must be called before
 * bindComments, which rebuilds all children from the comment source. Short chains are shown whole;
 * long ones collapse their middle into one expand view.
 */
package com.melvovo.wcjs.view.misc.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovo.wcjs.entity.BaseCommentEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 带层叠效果的View
 */
public class CommentFloorView extends LinearLayout {
    CommentSource commentSource;
	CommentViewFactory viewFactory;

    /**
     * Passed to the factory with every created floor view and exposed through getCmtMap; it is not
     * cleared when bindComments rebuilds the children.
     */
    Map<Object, BaseCommentEntity> entityMap;

    private int padding;      // 每层增加的padding
    private Drawable divider; // 层间分割线
	
	public CommentFloorView(Context context,  AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public CommentFloorView(Context context) {
		super(context);

        init(context);
	}


    public void setFactory(CommentViewFactory factory) {
        this.viewFactory = factory;
    }

    public void setBoundDrawer(Drawable divider) {
        this.divider = divider;
    }

    public void setComments(CommentSource floors) {
        this.commentSource = floors;
    }

    public int getFloorNum() {
        return getChildCount();
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // 3 dp converted to pixels, e.g. 6 px at density 2.0.
        padding = (int) (3 * context.getResources().getDisplayMetrics().density);
        entityMap = new HashMap<>();
    }

    /**
     * 将数据填装进入FloorView
     */
    public void bindComments(View.OnClickListener listener) {
        removeAllViews();
        if (commentSource.iterator() != null) {
            int maxFloorNum = commentSource.getMaxFloorNum();
            // With a maximum floor number of 7 or more, exactly four children are made: items 0
            // and 1, an expand view built from item 2, and the last item; e.g. 9 items give 0, 1,
            // expand, 8.
            if (maxFloorNum < 7) {
                Iterator<BaseCommentEntity> commentEntityIt = commentSource.iterator();
                BaseCommentEntity entity;
                while (commentEntityIt.hasNext()) {
                    entity = commentEntityIt.next();
                    addView(viewFactory.createFloorView(entity, entityMap, CommentFloorView.this, listener));
                }
            } else {
                addView(viewFactory.createFloorView(commentSource.get(0), entityMap, CommentFloorView.this, listener));
                addView(viewFactory.createFloorView(commentSource.get(1), entityMap, CommentFloorView.this, listener));

                // 楼层过多时中间折叠为一个展开按钮
                View expand = viewFactory.createExpandView(commentSource.get(2), CommentFloorView.this);
                expand.setOnClickListener(new ExpandClickListener(this, listener));
                addView(expand);

                addView(viewFactory.createFloorView(commentSource.get(commentSource.size() - 1), entityMap, CommentFloorView.this, listener));
            }
            layoutChildren();
        }

    }

	public void layoutChildren() {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			LayoutParams origLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			origLp.gravity = Gravity.CENTER|Gravity.TOP;
			// With 4 children and 6 px padding: child 0 gets 18 px side and 24 px top margins,
			// child 1 gets 12 and 18, child 2 gets 6 and 12, child 3 gets none; the min caps both
			// at 4 steps.
			origLp.leftMargin = origLp.rightMargin = Math.min(count - i - 1, 4) * padding;
            if (i == count - 1) {
                origLp.topMargin = 0; // 注意设置vertical orientation时，rawView的topMargin
            } else {
                origLp.topMargin = Math.min(count - i, 4) * padding;
            }
			child.setLayoutParams(origLp);
		}
	}

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int childAmount = getChildCount() - 1;

        if (null != divider && childAmount > 0) {
            // The pre-decrement starts the loop at count - 2, so the last child never gets a
            // divider; drawing before super.dispatchDraw lets the children paint over it.
            for (int i = --childAmount; i >= 0; i--) {
                View childView = getChildAt(i);
                divider.setBounds(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
                divider.draw(canvas);
            }
        }

        super.dispatchDraw(canvas);
    }
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An empty floor view measures 0 x 0 so it takes no space.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else  {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public Map<Object, BaseCommentEntity> getCmtMap() {
        return entityMap;
    }
}
