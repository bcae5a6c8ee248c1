/*
 * Inflates a rating row with a star bar, a status label and a title label. Each star rating
 * becomes a text level and a score out of ten. The rating listener keeps the status text and the
 * score string in step, and getScore and getStatus read them back later.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;

public class ScoreCarView extends LinearLayout {

    private RatingBarView rb_kongjian;
    private TextView tv_status;
    private TextView tv_score_type;

    private String[] levelTexts = {"很差", "差", "一般", "好", "很好"};

    /**
     * Stays null until the first rating callback, so getScore returns null if the user never
     * rated.
     */
    private String score;

    public ScoreCarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_score_car, this);

        rb_kongjian = (RatingBarView) findViewById(R.id.rb_kongjian);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_score_type = (TextView) findViewById(R.id.tv_score_type);

        rb_kongjian.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int score) {
                // The star count is a 1-based index into the five level texts; a value outside
                // 1..5 throws ArrayIndexOutOfBoundsException.
                tv_status.setText(levelTexts[score - 1]);
                // Stars are doubled onto a ten-point scale; for example, 4 stars stores "8".
                ScoreCarView.this.score = String.valueOf(score * 2);
            }
        });
    }

    public String getScore() {
        return score;
    }

    public void setTitle(String title) {
        tv_score_type.setText(title);
    }

    public String getStatus() {
        return tv_status.getText().toString().trim();
    }
}
