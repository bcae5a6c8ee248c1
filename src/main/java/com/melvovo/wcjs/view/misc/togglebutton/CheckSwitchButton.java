/*
 * Draws a slide switch as a CheckBox from five bitmaps and moves its thumb by tap, drag or
 * animation. It keeps its own checked flag and thumb position rather than the CheckBox state. A
 * touch ends in one of two ways: a short tap posts a ClickTask that calls performClick, and a drag
 * ends in startAnimation toward the nearer end. AnimationTask then calls stepAnimation and
 * reschedules itself until the thumb reaches offPosition or onPosition. At that point a
 * DelayedCheckTask is posted with the final state, and onDraw composites the bitmaps at thumbX.
 */
package com.melvovo.wcjs.view.misc.togglebutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.melvovo.wcjs.R;

public class CheckSwitchButton extends CheckBox {

    private Paint paint;
    private Bitmap bottomBitmap;
    private Bitmap thumbPressedBitmap;
    private Bitmap thumbUnpressedBitmap;
    private Bitmap thumbBitmap;
    private Bitmap frameBitmap;
    private Bitmap maskBitmap;
    private ViewParent parent;
    private float downX;
    private float downY;
    private float thumbWidth;
    private float touchStartPosition;
    /**
     * Separate from CheckBox's own state; isChecked, toggle and setChecked all read or write only
     * this field.
     */
    private boolean checked;
    /**
     * Thumb centre in pixels, kept between offPosition and onPosition; thumbX is the matching left
     * edge used for drawing.
     */
    private float position;
    private float thumbX;
    private float onPosition;
    private float offPosition;
    private float maskWidth;
    private float maskHeight;
    private final int fullAlpha = 255;
    /**
     * Layer alpha for onDraw: 255 when enabled, 127 (255 / 2 in integer division) when disabled.
     */
    private int alpha = fullAlpha;
    private int clickTimeout;
    private int touchSlop;
    private OnCheckedChangeListener checkedChangeListener;
    private OnCheckedChangeListener widgetCheckedListener;
    /**
     * Animation state: animatedPosition advances by animationVelocity (pixels per second) on each
     * step while animating is true.
     */
    private float animatedPosition;
    private float animationVelocity;
    private boolean animating;
    private float animationDistance;
    /**
     * Re-entrancy guard so a listener that calls setChecked again does not trigger a second round
     * of notifications.
     */
    private boolean notifying;
    /**
     * Set during a drag; true while the thumb is left of the midpoint of the track.
     */
    private boolean targetChecked;
    private ClickTask pendingClick;
    private PorterDuffXfermode xfermode;
    private RectF bounds;
    private float verticalOffset;

    public CheckSwitchButton( Context context ) {
        this( context, null );
    }

    public CheckSwitchButton( Context context, AttributeSet attributes ) {
        this( context, attributes, android.R.attr.checkboxStyle );
    }

    public CheckSwitchButton( Context context, AttributeSet attributes, int defStyle ) {
        super( context, attributes, defStyle );
        init( context );
    }

    private void init( Context context ) {
        paint = new Paint();
        paint.setColor( Color.WHITE );
        Resources res = context.getResources();
        // A touch counts as a tap only if it is released within this many milliseconds and moves
        // less than touchSlop on both axes.
        clickTimeout = ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();
        touchSlop = ViewConfiguration.get( context ).getScaledTouchSlop();
        bottomBitmap = BitmapFactory.decodeResource( res, R.drawable.checkswitch_bottom );
        thumbPressedBitmap = BitmapFactory.decodeResource( res, R.drawable.checkswitch_btn_pressed );
        thumbUnpressedBitmap = BitmapFactory.decodeResource( res, R.drawable.checkswitch_btn_unpressed );
        frameBitmap = BitmapFactory.decodeResource( res, R.drawable.checkswitch_frame );
        maskBitmap = BitmapFactory.decodeResource( res, R.drawable.checkswitch_mask );
        thumbBitmap = thumbUnpressedBitmap;
        thumbWidth = thumbPressedBitmap.getWidth();
        maskWidth = maskBitmap.getWidth();
        maskHeight = maskBitmap.getHeight();
        // Both ends are thumb-centre positions inside the mask; e.g. maskWidth 100 and thumbWidth
        // 40 give onPosition 80, offPosition 20, and thumbX 60 or 0.
        onPosition = maskWidth - ( thumbWidth / 2 );
        offPosition = thumbWidth / 2;
        position = checked ? onPosition : offPosition;
        thumbX = positionToX( position );

        float scale = getResources().getDisplayMetrics().density;
        // Converted to pixels with rounding; at density 2.0 this is 700 px/s, and verticalOffset
        // becomes 30 px.
        animationDistance = ( int )( 350 * scale + 0.5f );
        verticalOffset = ( int )( 15 * scale + 0.5f );
        // The layer covers only the mask area, shifted down by verticalOffset to match where the
        // bitmaps are drawn.
        bounds = new RectF( 0, verticalOffset, maskBitmap.getWidth(), maskBitmap.getHeight() + verticalOffset );
        xfermode = new PorterDuffXfermode( PorterDuff.Mode.SRC_IN );
    }

    /**
     * Makes the button grayed when disabled.
     */
    @Override
    public void setEnabled( boolean enabled ) {
        alpha = enabled ? fullAlpha : fullAlpha / 2;
        super.setEnabled( enabled );
    }

    /**
     * Returns the state of the checked value.
     *
     * @return true if button is checked, false otherwise.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Toggles the value of the widget from true to false
     * and vice versa.
     */
    @Override
    public void toggle() {
        setChecked( !checked );
    }

    private void setCheckedDelayed( boolean checked ) {
        postDelayed( new DelayedCheckTask( this, checked ), 10 );
    }

    /**
     * Sets the checked value of the widget to <code>checked</code>.
     */
    @Override
    public void setChecked( boolean checked ) {
        // Only a real change moves the thumb and notifies; setting the same value again does
        // nothing.
        if( this.checked != checked ) {
            this.checked = checked;
            position = this.checked ? onPosition : offPosition;
            thumbX = positionToX( position );
            invalidate();
            // Listeners see the new value, and any nested setChecked they make updates state
            // without notifying again.
            if( !notifying ) {
                notifying = true;
                if( checkedChangeListener != null ) {
                    checkedChangeListener.onCheckedChanged( this, this.checked );
                }
                if( widgetCheckedListener != null ) {
                    widgetCheckedListener.onCheckedChanged( this, this.checked );
                }
                notifying = false;
            }
        }
    }

    @Override
    public void setOnCheckedChangeListener( OnCheckedChangeListener listener ) {
        checkedChangeListener = listener;
    }

    /**
     * Package-private second listener, notified after the public one.
     */
    void setOnCheckedChangeWidgetListener( OnCheckedChangeListener listener ) {
        widgetCheckedListener = listener;
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Distances from the last ACTION_DOWN point, used only on ACTION_UP to tell a tap from a
        // drag.
        float deltaX = Math.abs( x - downX );
        float deltaY = Math.abs( y - downY );
        switch( action ) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the thumb is
                // dragged.
                requestParentNoIntercept();
                downX = x;
                downY = y;
                thumbBitmap = isEnabled() ? thumbPressedBitmap : thumbUnpressedBitmap;
                touchStartPosition = checked ? onPosition : offPosition;
                break;
            case MotionEvent.ACTION_MOVE:
                float time = event.getEventTime() - event.getDownTime();
                // The thumb follows the finger from where it sat at touch-down, clamped to the
                // track ends below.
                position = touchStartPosition + event.getX() - downX;
                if( position <= offPosition ) {
                    position = offPosition;
                }
                if( position >= onPosition ) {
                    position = onPosition;
                }
                // The expression equals (offPosition + onPosition) / 2; with ends 20 and 80, a
                // thumb at 40 gives true and at 60 gives false.
                targetChecked = position < ( offPosition - onPosition ) / 2 + onPosition;
                thumbX = positionToX( position );
                break;
            case MotionEvent.ACTION_UP:
                thumbBitmap = thumbUnpressedBitmap;
                float eventTime = event.getEventTime() - event.getDownTime();
                // A short tap without movement counts as a click
                if( deltaY < touchSlop && deltaX < touchSlop && eventTime < clickTimeout ) {
                    if( pendingClick == null ) {
                        pendingClick = new ClickTask();
                    }
                    // post fails when the view is not attached, so the click runs at once instead.
                    if( !post( pendingClick ) ) {
                        performClick();
                    }
                } else {
                    // Releasing left of the midpoint animates to off, otherwise to on.
                    startAnimation( !targetChecked );
                }
        }
        invalidate();
        // Returning false when disabled means the rest of the gesture is not delivered to this
        // view.
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        // A tap always animates to the opposite of the current state rather than switching
        // instantly.
        startAnimation( !checked );
        return true;
    }

    private void requestParentNoIntercept() {
        parent = getParent();
        if( parent != null ) {
            parent.requestDisallowInterceptTouchEvent( true );
        }
    }

    private float positionToX( float position ) {
        return position - thumbWidth / 2;
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        // Everything is drawn into an offscreen layer so the disabled alpha applies to the whole
        // switch at once.
        canvas.saveLayerAlpha( bounds, alpha, Canvas.ALL_SAVE_FLAG );
        canvas.drawBitmap( maskBitmap, 0, verticalOffset, paint );
        // SRC_IN keeps the sliding bottom bitmap only where the mask is opaque, so it is clipped
        // to the switch shape.
        paint.setXfermode( xfermode );
        canvas.drawBitmap( bottomBitmap, thumbX, verticalOffset, paint );
        // The frame and thumb must draw normally on top, so the transfer mode is cleared first.
        paint.setXfermode( null );
        canvas.drawBitmap( frameBitmap, 0, verticalOffset, paint );
        canvas.drawBitmap( thumbBitmap, thumbX, verticalOffset, paint );
        canvas.restore();
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        // Width is the mask width; height adds verticalOffset above and below the mask.
        setMeasuredDimension( ( int )maskWidth, ( int )( maskHeight + 2 * verticalOffset ) );
    }

    private void startAnimation( boolean checked ) {
        animating = true;
        // Positive velocity moves toward onPosition, negative toward offPosition.
        animationVelocity = checked ? animationDistance : -animationDistance;
        animatedPosition = position;
        new AnimationTask().run();
    }

    private void stopAnimation() {
        animating = false;
    }

    private void stepAnimation() {
        // Each step assumes a 10 ms frame; at 700 px/s the thumb moves 7 px per step.
        animatedPosition += animationVelocity * 10.0F / 1000.0F;
        if( animatedPosition <= offPosition ) {
            stopAnimation();
            animatedPosition = offPosition;
            // Reaching either end stops the loop and posts the final state 10 ms later instead of
            // setting it here.
            setCheckedDelayed( false );
        } else if( animatedPosition >= onPosition ) {
            stopAnimation();
            animatedPosition = onPosition;
            setCheckedDelayed( true );
        }
        setPosition( animatedPosition );
    }

    private void setPosition( float position ) {
        this.position = position;
        thumbX = positionToX( this.position );
        invalidate();
    }

    private final class AnimationTask implements Runnable {

        @Override
        public void run() {
            // Once stopAnimation clears the flag, the task ends and is not rescheduled.
            if( animating ) {
                stepAnimation();
                FrameScheduler.schedule( this );
            }
        }
    }

    private final class ClickTask implements Runnable {

        @Override
        public void run() {
            performClick();
        }
    }

}
