package com.melvovo.wcjs.widget.recyclerview;

import android.content.Context;

/**
 * The {@link TopPositionLayoutManager} with a given orientation.
 */
public class TopPositionLayoutManager2 extends TopPositionLayoutManager {

    public TopPositionLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
