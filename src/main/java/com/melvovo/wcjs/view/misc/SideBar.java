/*
 * Draws a vertical index strip of 27 labels (one leading character, then A to Z) spaced evenly
 * down the view and turns finger positions into label selections. A touch maps its y position to a
 * label index, stores it in selectedIndex, redraws so that label is coloured and bold, shows it in
 * the optional tip view and reports it to the listener; lifting or cancelling clears the selection
 * and hides the tip. Drawing uses the height captured in onSizeChanged and the text size given to
 * setTipView.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvovo.wcjs.R;

public class SideBar extends View{
	public static String[] LETTERS = new String[]{"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
			"S", "T", "U", "V", "W", "X", "Y", "Z" };
	
	private TextView tipView;
	
	/**
	 * Index into LETTERS of the highlighted label; -1 means none, which no loop index matches, so
	 * nothing is drawn highlighted.
	 */
	private int selectedIndex = -1;
	
	private Paint paint = new Paint();
	

	public SideBar(Context context) {
		super(context);
	}
	
	private OnTouchingLetterChangedListener touchListener;
	
	/**
	 * Also the only place the label text size is set; until it is called textSize stays 0.
	 */
	public void setTipView(TextView tipTv, float textSize) {
		this.tipView = tipTv;
		this.textSize = textSize;
	}
	
	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * onDraw
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = this.height;// 获取对应高度
		int width = getWidth(); // 获取对应宽度
		// Each label gets an equal band and integer division drops the remainder, e.g. height 1080
		// gives 1080 / 27 = 40 px per label.
		int singleHeight = height / LETTERS.length;// 获取每一个字母的高度

		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(getContext().getResources().getColor(R.color.color_siderbar_normal_text));
			paint.setAntiAlias(true);
			paint.setTextSize(textSize);
			// 选中的状态
			if (i == selectedIndex) {
				paint.setColor(getContext().getResources().getColor(R.color.color_bg_siderbar_selected));
				paint.setFakeBoldText(true);
			}
			// x坐标等于中间-字符串宽度的一半.
			float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
			// The baseline sits at the bottom of the label's band: with 40 px bands, label 0 at 40
			// and label 1 at 80.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], xPos, yPos, paint);
			// reset clears colour, size and fake bold, which is why all three are set again at the
			// top of each pass.
			paint.reset();// 重置画笔
		}

	}
	
	private int height;
	private float textSize;
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Height is captured on every size change. Drawing uses this
		// value, while touch mapping reads getHeight() on every event.
		height = h;
	}

	/**
	 * 触摸事件
	 * 重写这个事件用作索引的触摸事件，防止拖动过快取不到字母
	 * @see OnTouchingLetterChangedListener
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();// 点击y坐标
		final int oldSelected = selectedIndex;
		// Maps the touch to a band, truncating toward zero: with height 1080, y = 100 gives 100 /
		// 1080 * 27 = 2.5, so index 2, which is B.
		final int c = (int) (y / getHeight() * LETTERS.length);
		final OnTouchingLetterChangedListener listener = touchListener;


		switch (action) {
		// ACTION_UP and ACTION_CANCEL clear the selection and hide the tip. Every other action
		// falls to the default branch.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			selectedIndex = -1;
			invalidate();
			if (tipView != null) {
				tipView.setVisibility(INVISIBLE);
			}
			break;

		default:
			if (event.getX() > 0) {
				// touch正确区域才禁止父控件请求阻止 事件向上
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			setBackgroundResource(R.drawable.sidebar_background);
		    // Only a change of band fires the listener and tip, so moving within one label repeats
		    // no callbacks; indexes outside 0..26 are ignored and keep the last selection.
		    if (oldSelected != c) {
		        if (c >= 0 && c < LETTERS.length) {
		            if (listener != null) {
		                listener.onTouchingLetterChanged(LETTERS[c]);
		            }

		            if (tipView != null) {
		                tipView.setText(LETTERS[c]);
		                tipView.setVisibility(VISIBLE);
		            }

		            selectedIndex = c;
		            invalidate();
		        }
		    }
			break;
		}
		return true;
	}

	
	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.touchListener = listener;
	}

	public interface OnTouchingLetterChangedListener {
		public void onTouchingLetterChanged(String s);
	}

}
