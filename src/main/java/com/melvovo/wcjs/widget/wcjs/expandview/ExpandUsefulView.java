package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;

/**
 * Wraps a single grid. The getter returns the grid currently shown.
 */
public class ExpandUsefulView extends FrameLayout {
	private MyGridView gv_useful;

	public ExpandUsefulView(Context context) {
		this(context, null);
	}

	public ExpandUsefulView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ExpandUsefulView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initExpandView();
	}

	private void initExpandView() {
		// Attached to this view, so findViewById below searches the inflated children.
		LayoutInflater.from(getContext()).inflate(R.layout.expand_useful, this, true);

		gv_useful = findViewById(R.id.gv_useful);
	}

	public void setContentView(){
		// Inflated without a parent, so the root's layout size attributes are ignored and
		// FrameLayout defaults apply. gv_useful is looked up again in the new content.
		View content = LayoutInflater.from(getContext()).inflate(R.layout.expand_useful,null);
		this.removeAllViews();
		this.addView(content);
		gv_useful = content.findViewById(R.id.gv_useful);
	}

	public MyGridView getGv_useful() {
		return gv_useful;
	}

	public void setGv_useful(MyGridView gv_useful) {
		this.gv_useful = gv_useful;
	}
}
