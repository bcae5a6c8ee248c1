package com.melvovo.wcjs.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * How tests read and tap the app's views: the texts a screen shows, a tap followed by the main
 * looper's posts, and list rows laid out as on a tall screen.
 */
public final class Views {

    private Views() {
    }

    /** The texts the TextViews under v show, in order, each followed by '\n'. */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** A tap; the main looper then runs its posts once (ButterKnife takes the next tap only after its post). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view with the id after the main looper's posts (Butter Knife re-enables clicks by one). */
    public static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Lays the list out as on a tall screen (1080 x 20000), so that its rows are bound. */
    public static void layOutTall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The row of the list at the position, laid out as on a tall screen. */
    public static View row(RecyclerView list, int position) {
        layOutTall(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list whose view nameId shows the name, scrolled into view on a small screen. */
    public static View row(RecyclerView rv, int nameId, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView tv = h == null ? null : h.itemView.findViewById(nameId);
            if (tv != null && name.contentEquals(tv.getText())) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id under v. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's EditText with the id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
