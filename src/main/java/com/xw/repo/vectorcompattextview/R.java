package com.xw.repo.vectorcompattextview;

public final class R {
  private R() { }

  public static final class attr {
    private attr() { }

    public static final int drawableAdjustTextHeight = 0x7f04012c;
    public static final int drawableAdjustTextWidth = 0x7f04012d;
    public static final int drawableAdjustViewHeight = 0x7f04012e;
    public static final int drawableAdjustViewWidth = 0x7f04012f;
    public static final int drawableBottomCompat = 0x7f040130;
    public static final int drawableCompatColor = 0x7f040131;
    public static final int drawableHeight = 0x7f040133;
    public static final int drawableLeftCompat = 0x7f040134;
    public static final int drawableRightCompat = 0x7f040135;
    public static final int drawableTopCompat = 0x7f04013a;
    public static final int drawableWidth = 0x7f04013b;
    public static final int tintDrawableInTextColor = 0x7f0404cb;
  }
  public static final class styleable {
    private styleable() { }

    public static final int VectorCompatTextView_drawableAdjustTextHeight = 0;
    public static final int VectorCompatTextView_drawableAdjustTextWidth = 1;
    public static final int VectorCompatTextView_drawableAdjustViewHeight = 2;
    public static final int VectorCompatTextView_drawableAdjustViewWidth = 3;
    public static final int VectorCompatTextView_drawableBottomCompat = 4;
    public static final int VectorCompatTextView_drawableCompatColor = 5;
    public static final int VectorCompatTextView_drawableHeight = 6;
    public static final int VectorCompatTextView_drawableLeftCompat = 7;
    public static final int VectorCompatTextView_drawableRightCompat = 8;
    public static final int VectorCompatTextView_drawableTopCompat = 9;
    public static final int VectorCompatTextView_drawableWidth = 10;
    public static final int VectorCompatTextView_tintDrawableInTextColor = 11;
    public static final int[] VectorCompatTextView = {
            0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f,
            0x7f040130, 0x7f040131, 0x7f040133, 0x7f040134,
            0x7f040135, 0x7f04013a, 0x7f04013b, 0x7f0404cb
    };
  }
}
