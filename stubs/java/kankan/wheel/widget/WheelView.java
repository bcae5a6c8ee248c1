/*
 * Stand-in for the kankan wheel library's WheelView: a scroll wheel of the adapter's items (the
 * platform NumberPicker) that tells its listeners when the current item changes, by the user or by
 * setCurrentItem, and shades its top and bottom with the shadow colours.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> mListeners = new ArrayList<>();
    private GradientDrawable mTopShadow;
    private GradientDrawable mBottomShadow;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged(oldVal, newVal));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(adapter.getItemText(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    /** The platform wheel always shows three rows. */
    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        setValue(index);
        if (getValue() != old) {
            notifyChanged(old, getValue());
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mListeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /** The shade runs from start at the edges through middle to end toward the centre. */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        mTopShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        mBottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTopShadow != null) {
            int shade = getHeight() / 3;
            mTopShadow.setBounds(0, 0, getWidth(), shade);
            mTopShadow.draw(canvas);
            mBottomShadow.setBounds(0, getHeight() - shade, getWidth(), getHeight());
            mBottomShadow.draw(canvas);
        }
    }
}
