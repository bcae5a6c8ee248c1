/*
 * Shows a reply's quoted comments as a vertical stack, one child view per comment, each built by
 * the factory. Callers must set the comments and the factory before init; the drawable is
 * optional. init clears the children and adds either every floor or a folded set, and layoutFloors
 * then gives each child its margins. dispatchDraw paints the drawable behind every child except
 * the last, then lets the children draw over it.
 */
package com.melvovo.wcjs.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovo.wcjs.model.BaseComment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The quoted comments of a reply, stacked as floors: each earlier floor is inset a little more and
 * framed by the bound drawable. From seven floors on, the middle ones fold into one entry that
 * unfolds on a click.
 */
public class CommentFloorView extends LinearLayout {

    private SubComments comments;
    private SubFloorFactory factory;
    private Drawable boundDrawer;
    /**
     * The same map goes to every factory call and is kept across rebuilds; this class only passes
     * it on and never reads it.
     */
    private final Map<Object, BaseComment> commentMap = new HashMap<Object, BaseComment>();
    /**
     * One inset step: 3dp in pixels, so a density of 2 gives 6px.
     */
    private final int padding;

    public CommentFloorView(Context context) {
        this(context, null);
    }

    public CommentFloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        padding = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setComments(SubComments comments) {
        this.comments = comments;
    }

    public void setFactory(SubFloorFactory factory) {
        this.factory = factory;
    }

    public void setBoundDrawer(Drawable boundDrawer) {
        this.boundDrawer = boundDrawer;
    }

    /**
     * Builds the floors from the comments with the factory; a click on a floor goes to the
     * listener.
     */
    public void init(final View.OnClickListener listener) {
        removeAllViews();
        // From seven floors on, only four children are added: the first two floors, a folded entry
        // built from the third comment, and the last floor.
        if (comments.getFloorNum() < 7) {
            addAllFloors(listener);
        } else {
            addView(factory.buildSubFloor(comments.get(0), commentMap, this, listener));
            addView(factory.buildSubFloor(comments.get(1), commentMap, this, listener));
            View hidden = factory.buildSubHideFloor(comments.get(2), this);
            hidden.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfolding replaces those four children with every floor and reuses init's
                    // listener. The new children need fresh margins, so layoutFloors runs again
                    // here.
                    removeAllViews();
                    addAllFloors(listener);
                    layoutFloors();
                }
            });
            addView(hidden);
            addView(factory.buildSubFloor(comments.get(comments.size() - 1), commentMap, this, listener));
        }
        layoutFloors();
    }

    private void addAllFloors(View.OnClickListener listener) {
        Iterator<BaseComment> it = comments.iterator();
        while (it.hasNext()) {
            addView(factory.buildSubFloor(it.next(), commentMap, this, listener));
        }
    }

    private void layoutFloors() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER | Gravity.TOP;
            // Side margins count steps back from the last child and stop at 4 steps. With four
            // children and a 6px step: child 0 gets 18px, child 2 gets 6px and the last child gets
            // 0.
            lp.leftMargin = lp.rightMargin = Math.min(count - i - 1, 4) * padding;
            // Each floor's top margin is one step more than its side margin, capped at the same 4
            // steps. The last floor gets no top margin.
            lp.topMargin = i == count - 1 ? 0 : Math.min(count - i, 4) * padding;
            getChildAt(i).setLayoutParams(lp);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (boundDrawer != null) {
            // Starts at the second-to-last child, so the last floor is never framed. With zero or
            // one child the loop does not run. Each frame takes that child's laid-out bounds.
            for (int i = getChildCount() - 2; i >= 0; i--) {
                View child = getChildAt(i);
                boundDrawer.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                boundDrawer.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }
}
