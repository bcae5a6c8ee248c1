/*
 * Draws a horizontally scrollable score chart. It has a fixed Y axis labelled 0 to 10 and an X
 * axis. For each of ten categories it draws a yellow bar with red score text, a narrower gray bar
 * beside it and a category label underneath. Bars appear only after initData has filled both score
 * lists with numeric strings. The intro animator, onScroll and the OverScroller fling polled in
 * computeScroll all write mCurrentOrigin.x. onDraw clamps that value to a range ending at 0 and
 * offsets every bar and label by it.
 */
package com.melvovo.wcjs.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.melvovo.wcjs.model.BarData;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的柱状图 View
 */
public class CommentBar extends View {
    /**
     * All setup (paints, gesture detector, scroller and the intro animation) happens in init,
     * which every constructor calls.
     */
    private Context mContext;

    /**
     * 支持手势，使用GestureDetectorCompat来监听手势
     */
    private GestureDetectorCompat mGestureDetector;
    /**
     * class Scroller用于实现具有滚动效果的UI结构
     * 通过滚动效果手势我们可以使用自定义的 OverScroller 跟踪间隔时间内提供的数据来显示视觉效果
     */
    private OverScroller mScroller;
    //view的宽度
    private int mWidth;
    //view的高度
    private int mHeight;
    /**
     * 每个柱图间的间隔
     */
    private float xInterVal = 100f;
    /**
     * 布局顶和幕布顶之间的距离
     */
    private int paddingTop = 20;
    /**
     * Y轴开始的距离
     */
    private float startChart = 60f;
    /**
     * Height reserved below the X axis for the category labels; together with startChart it is
     * also the label step in onDraw, and it enters the intro animation's target offset.
     */
    private float bottomHeight = 100f;
    //mCurrentOrigin 用来记录坐标轴原点位置（因为X轴和Y轴都可以滚动，记录X点和y点）
    private PointF mCurrentOrigin = new PointF(0f, 0f);

    //当前左右滚动的状态
    private Direction mCurrentScrollDirection = Direction.NONE;
    /**
     * Taken from the scroll direction when a fling starts and reset on the next touch down; while
     * it is LEFT or RIGHT, computeScroll stops following the scroller once the fling velocity
     * falls to mMinimumFlingVelocity.
     */
    private Direction mCurrentFlingDirection = Direction.NONE;

    //是否支持flingScroller
    private boolean mHorizontalFlingEnabled = true;
    //滑动的速度
    private float mXScrollingSpeed = 1f;
    /**
     * Threshold for forceFinishScroll; at 0 a fling is followed until the scroller reports zero
     * velocity.
     */
    private int mMinimumFlingVelocity = 0;
    //scrooler滚动的时长
    private int mScrollDuration = 250;
    //当前的width
    private float barWidth = 100f;
    //当前的width
    private float yellowBarWidth = 60f;
    //灰色的Width
    private float grayBarWidth = 20f;
    //黄色和灰色的横向interVal
    private float barInterval = 10f;
    private Paint mLinePaint;
    private Paint mVertileTextpaint;
    private Paint mChartPaint;
    private Paint mGrayPaint;
    private ValueAnimator mValueAnimator;
    /**
     * Vertical gap between Y axis labels, recomputed in each onDraw as a fifth of the drawable
     * height, so it is 0 until the first draw.
     */
    private float vertialInterval;
    //竖轴的数据
    private String[] vertileText = {"0", "2", "4", "6", "8", "10"};
    //横轴的数据
    private String[] horText = {"外观", "油耗", "空间", "舒适度", "动力", "操控", "故障率", "内饰", "性价比", "隔音率"};
    /**
     * Scratch rectangle reused by every getTextBounds call in onDraw to get a label's width and
     * height.
     */
    private Rect mBound;
    /**
     * X of the first category label's centre before scrolling: 60 + 100 + 100 / 2 = 210, set once
     * in init.
     */
    private float textStart;
    private Paint mScorePaint;

    /**
     * VERTICAL marks a drag whose first move was more vertical than horizontal; onScroll then
     * leaves the origin alone for the rest of that gesture.
     */
    public static enum Direction {
        NONE,
        LEFT,
        RIGHT,
        VERTICAL;

        private Direction() {
        }
    }

    /**
     * Scores as strings in horText order, parsed with Float.parseFloat while drawing; barDatas
     * feeds the yellow bars and avgDatas the gray bars.
     */
    private List<String> barDatas = new ArrayList<>();
    private List<String> avgDatas = new ArrayList<>();

    public CommentBar(Context context) {
        super(context);
        init(context);
    }

    public CommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        //增加手势事件
        this.mGestureDetector = new GestureDetectorCompat(context, mGestureListener);
        // With long press off, holding the finger still before dragging doesn't stop the detector
        // from reporting onScroll.
        this.mGestureDetector.setIsLongpressEnabled(false);
        //增加scroller
        this.mScroller = new OverScroller(mContext, new FastOutLinearInInterpolator());
        textStart = startChart + xInterVal + barWidth / 2;
        mBound = new Rect();
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(3f);
        mVertileTextpaint = new Paint();
        mVertileTextpaint.setAntiAlias(true);
        mVertileTextpaint.setColor(Color.BLACK);
        mVertileTextpaint.setTextSize(36f);
        mChartPaint = new Paint();
        mChartPaint.setAntiAlias(true);
        mChartPaint.setColor(Color.YELLOW);
        mChartPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(3f);
        mGrayPaint = new Paint();
        mGrayPaint.setAntiAlias(true);
        mGrayPaint.setColor(Color.GRAY);
        mGrayPaint.setTextSize(36f);
        mScorePaint = new Paint();
        mScorePaint.setAntiAlias(true);
        mScorePaint.setColor(Color.RED);
        mScorePaint.setTextSize(36f);
        // Slides the origin from 0 to a left offset and back to 0 over 2500 ms. The offset is
        // evaluated with getWidth() and vertialInterval as they are at this point, and onDraw
        // clamps it to the scroll bound.
        mValueAnimator = ValueAnimator.ofFloat(0, getWidth() + xInterVal - ((horText.length * bottomHeight) + (horText.length * vertialInterval + startChart)), 0);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Log.e(" valueAnimator ", animation.getAnimatedValue() + "");
                // Each frame writes the animated value straight into the origin, replacing any
                // scroll made while the animation runs.
                mCurrentOrigin.x = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mValueAnimator.setDuration(2500);
        mValueAnimator.start();
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public CommentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 计算滚动
     */
    @Override
    public void computeScroll() {
        // call parent method
        super.computeScroll();

        // handle the case when scrolling is finished
        if (mScroller.isFinished()) {
            // nothing to do once scrolling has finished
        } else if ((this.mCurrentFlingDirection == Direction.NONE || !forceFinishScroll())
                && mScroller.computeScrollOffset()) {
            // save current position after actual scrolling
            mCurrentOrigin.y = mScroller.getCurrY();
            // Reached only while a fling runs and either no fling direction is set or its velocity
            // is still above the threshold; the y range was pinned to 0 by onFling, so only x
            // moves the chart.
            mCurrentOrigin.x = mScroller.getCurrX();
            // and refresh screen
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * True once the fling has slowed to mMinimumFlingVelocity or below; the SDK check limits this
     * to API 14 and above, where OverScroller.getCurrVelocity exists, and gives false on older
     * ones.
     */
    private boolean forceFinishScroll() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                && (mScroller.getCurrVelocity() <= mMinimumFlingVelocity);
    }

    /**
     * 让gesture检测touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned, so the view keeps receiving a gesture only while the
        // listener consumes its events.
        boolean val = this.mGestureDetector.onTouchEvent(event);
        // use only to reset scrolling
        if ((event.getAction() == MotionEvent.ACTION_UP) &&
                (mCurrentFlingDirection == Direction.NONE)) {
            // On finger up without a fling the scroll direction is cleared so the next drag
            // decides its direction afresh.
            mCurrentScrollDirection = Direction.NONE;
        }

        return val;
    }

    /**
     * 实现滚动的手势GestureDetectorCompat.OnGestureListener
     */
    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {

        // Returning true makes ACTION_DOWN consumed, so the view receives the move and up events
        // that onScroll and onFling need.
        @Override
        public boolean onDown(MotionEvent e) {
            mCurrentScrollDirection = CommentBar.Direction.NONE;
            mCurrentFlingDirection = CommentBar.Direction.NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        // distanceX is the previous x minus the current x, so a positive value means the finger
        // moved left; after the first move only mostly horizontal moves can flip between LEFT and
        // RIGHT.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            //判断当前scroll的状态
            switch (mCurrentScrollDirection) {
                case NONE:
                    //no scrolling till now,判断当前是水平还是竖直方向
                    // decide if we're scrolling vertically or horizontally
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            mCurrentScrollDirection = CommentBar.Direction.LEFT;
                        } else {
                            mCurrentScrollDirection = CommentBar.Direction.RIGHT;
                        }
                    } else {
                        mCurrentScrollDirection = CommentBar.Direction.VERTICAL;
                    }
                    break;
                case LEFT:
                    // check if still scrolling left
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX < 0) {
                            mCurrentScrollDirection = CommentBar.Direction.RIGHT;
                        }
                    }
                    break;
                case RIGHT:
                    // check if still scrolling right
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            mCurrentScrollDirection = CommentBar.Direction.LEFT;
                        }
                    }
                    break;
            }

            switch (mCurrentScrollDirection) {
                case LEFT:
                case RIGHT:
                    // The origin moves against distanceX so the chart follows the finger:
                    // distanceX 30 at speed 1 lowers origin.x by 30, shifting the bars 30 px left.
                    mCurrentOrigin.x -= distanceX * mXScrollingSpeed;
                    ViewCompat.postInvalidateOnAnimation(CommentBar.this);
                    break;
            }

           Log.e(" mCurrentOrigin.x ", mCurrentOrigin.x + "");

            return true;
        }

        // Starts a fling from the current origin only for horizontal drags; x is unbounded because
        // onDraw applies the clamp.
        @Override
        public boolean onFling(MotionEvent e1,
                               MotionEvent e2, float velocityX, float velocityY) {
            // onDown has reset mCurrentFlingDirection to NONE, so this never skips a fling.
            if ((mCurrentFlingDirection == CommentBar.Direction.LEFT && !mHorizontalFlingEnabled) ||
                    (mCurrentFlingDirection == CommentBar.Direction.RIGHT && !mHorizontalFlingEnabled)) {
                return true;
            }

            mCurrentFlingDirection = mCurrentScrollDirection;

            // Stops a fling still in progress so the new one starts from the current origin.
            mScroller.forceFinished(true);

            switch (mCurrentFlingDirection) {
                case LEFT:
                case RIGHT:
                    // velocityX is positive when the finger moves right, which raises origin.x and
                    // moves the chart right, the same sense as onScroll.
                    mScroller.fling((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, (int) (velocityX * mXScrollingSpeed), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    break;
            }

            // The redraw runs computeScroll, which then polls the scroller frame by frame; after a
            // vertical drag nothing was started and this only redraws.
            ViewCompat.postInvalidateOnAnimation(CommentBar.this);


            Log.e(" mCurrentOrigin.x2 ", mCurrentOrigin.x + "");
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    };

    /**
     * onMeasure测量view
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY sizes are used as given; otherwise the size is only the padding, capped by an
        // AT_MOST limit, so wrap_content gives a view as large as its padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mwidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int mwidthsize = MeasureSpec.getSize(widthMeasureSpec);
        int mheightmodel = MeasureSpec.getMode(heightMeasureSpec);
        int mheightsize = MeasureSpec.getSize(heightMeasureSpec);
        if (mwidthModel == MeasureSpec.EXACTLY) {
            mWidth = mwidthsize;
        } else {
            mWidth = getPaddingLeft() + getPaddingRight();
            if (mwidthModel == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, mwidthsize);
            }
        }
        if (mheightmodel == MeasureSpec.EXACTLY) {
            mHeight = mheightsize;
        } else {
            mHeight = getPaddingTop() + getPaddingBottom();
            if (mheightmodel == MeasureSpec.AT_MOST) {
                mHeight = Math.min(mHeight, mheightsize);
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //横向边界控制
        if (mCurrentOrigin.x < (getWidth() - (xInterVal + horText.length * (barWidth + startChart)))) {
            mCurrentOrigin.x = (getWidth() - (xInterVal + horText.length * (barWidth + startChart)));
        }
        Log.e(" ---- ", ((horText.length * bottomHeight) + ((horText.length - 1) * vertialInterval + startChart)) + "   getWidth() " + getWidth());

        if (mCurrentOrigin.x > 0) {
            mCurrentOrigin.x = 0;
        }

        //先画线
        float startx = startChart;
        float starty = 0;
        // mHeight excludes paddingTop after onLayout, so endy is the view height minus
        // bottomHeight, 700 for an 800 px view; it is the Y axis bottom and the X axis line.
        float endy = (mHeight + paddingTop) - bottomHeight;
        float startx1 = startChart;
        float endx1 = mWidth;
        float starty1 = (mHeight + paddingTop) - bottomHeight;
        // The top 200 px lie above score 10; with endy 700 the range is 500 px and vertialInterval
        // 100, so labels 0 to 10 sit at y 700, 600, ..., 200.
        float divertileHeight = endy - 200f;
        vertialInterval = divertileHeight / 5;
        canvas.drawLine(startx, starty, startx, endy, mLinePaint);
        canvas.drawLine(startx1, starty1, endx1, starty1, mLinePaint);
        for (int i = 0; i < vertileText.length; i++) {
            float cury = vertialInterval * i;
            mVertileTextpaint.getTextBounds(vertileText[i], 0, vertileText[i].length(), mBound);
            //y 传入的位置是基线的位置
            canvas.drawText(vertileText[i], 0, (starty1 - cury) + mBound.height() / 2, mVertileTextpaint);
            // No tick for 0 because that level is the X axis itself.
            if (i > 0) {
                canvas.drawLine(startx, starty1 - cury, startx + 10f, starty1 - cury, mVertileTextpaint);
            }
        }

        //不显示Y轴左侧的内容
        canvas.clipRect(startChart + 10, 0, mWidth, getHeight());
        //X轴bar
        float starterX = startChart + xInterVal;
        // Only after initData; the clip set just above starts at x 70, past the tick marks, so
        // scrolled bars never cover the Y axis or its labels.
        if (barDatas.size() > 0) {
            for (int i = 0; i < horText.length; i++) {
                //分数对应的y坐标
                float scoreY = (10 - Float.parseFloat(barDatas.get(i))) / 10 * (divertileHeight) + 200;
                String string = String.valueOf(barDatas.get(i));
                mVertileTextpaint.getTextBounds(string, 0, string.length(), mBound);
                // Baseline one text height above the bar top; bounds come from mVertileTextpaint,
                // which has the same 36 px size as mScorePaint.
                canvas.drawText(string, mCurrentOrigin.x + starterX, (scoreY - mBound.height()), mScorePaint);
                RectF rect = new RectF();
                rect.left = (mCurrentOrigin.x + starterX);
                rect.top = scoreY;
                rect.right = yellowBarWidth + starterX + (mCurrentOrigin.x);
                // Bars stop 3 px above endy so they don't cover the X axis line.
                rect.bottom = endy - 3f;
                canvas.drawRect(rect, mChartPaint);
                // Each slot advances 160 px (barWidth + startChart): yellow bars start at 160,
                // 320, ..., 1600 before scrolling.
                starterX += barWidth + startChart;

            }
            float starterXGray = startChart + xInterVal;
            //灰色的bar
            for (int i = 0; i < horText.length; i++) {
                float scory = (10 - Float.parseFloat(avgDatas.get(i))) / 10 * (divertileHeight) + 200;
                RectF rect = new RectF();
                // Gray bars start 60 + 10 = 70 px past the slot start and are 20 px wide.
                rect.left = yellowBarWidth + barInterval + starterXGray + (mCurrentOrigin.x);
                rect.top = scory;
                rect.right = yellowBarWidth + barInterval + starterXGray + grayBarWidth + (mCurrentOrigin.x);
                rect.bottom = endy - 3f;
                canvas.drawRect(rect, mGrayPaint);
                starterXGray += barWidth + startChart;
            }

            //画横轴刻度值
            float starterXText = textStart;
            for (int i = 0; i < horText.length; i++) {
                mVertileTextpaint.getTextBounds(horText[i], 0, horText[i].length(), mBound);
                // Centred on textStart plus 160 px per slot; since mHeight excludes paddingTop,
                // the baseline lands 18 px plus the text height below the X axis.
                canvas.drawText(horText[i], starterXText - mBound.width() / 2 + mCurrentOrigin.x,
                        mHeight - bottomHeight + (mBound.height() + 38), mVertileTextpaint);
                starterXText += bottomHeight + startChart;
            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mHeight drops paddingTop, which onDraw adds back when placing the X axis.
        this.mWidth = getWidth();
        this.mHeight = (getHeight() - paddingTop);
    }

    /**
     * Replaces both lists with the first car_score and avg_score entries, ten values each in
     * horText order; an empty score list makes get(0) throw. Nothing is invalidated here, so the
     * bars show at the next redraw, such as an intro animation frame or a scroll.
     */
    public void initData(BarData mData) {
        barDatas.clear();
        avgDatas.clear();

        barDatas.add(mData.data.car_score.get(0).waiguan);
        barDatas.add(mData.data.car_score.get(0).youhao);
        barDatas.add(mData.data.car_score.get(0).kongjian);
        barDatas.add(mData.data.car_score.get(0).shushidu);
        barDatas.add(mData.data.car_score.get(0).dongli);
        barDatas.add(mData.data.car_score.get(0).caokong);
        barDatas.add(mData.data.car_score.get(0).guzhanglv);
        barDatas.add(mData.data.car_score.get(0).neishi);
        barDatas.add(mData.data.car_score.get(0).xingjiabi);
        barDatas.add(mData.data.car_score.get(0).geyinlv);

        avgDatas.add(mData.data.avg_score.get(0).waiguan);
        avgDatas.add(mData.data.avg_score.get(0).youhao);
        avgDatas.add(mData.data.avg_score.get(0).kongjian);
        avgDatas.add(mData.data.avg_score.get(0).shushidu);
        avgDatas.add(mData.data.avg_score.get(0).dongli);
        avgDatas.add(mData.data.avg_score.get(0).caokong);
        avgDatas.add(mData.data.avg_score.get(0).guzhanglv);
        avgDatas.add(mData.data.avg_score.get(0).neishi);
        avgDatas.add(mData.data.avg_score.get(0).xingjiabi);
        avgDatas.add(mData.data.avg_score.get(0).geyinlv);

    }
}
