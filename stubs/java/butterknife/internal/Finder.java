/*
 * Stand-in for Butter Knife 8.0's butterknife.internal.Finder, the view lookup the 8.0-style
 * X$$ViewBinder classes in this tree call; the constant says what kind of source holds the views.
 */
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public enum Finder {
    VIEW, ACTIVITY, DIALOG;

    public View findRequiredView(Object source, int id, String who) {
        View view = this == VIEW ? ((View) source).findViewById(id)
                : this == ACTIVITY ? ((Activity) source).findViewById(id)
                : ((Dialog) source).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who
                    + " was not found. If this view is optional add '@Nullable' annotation.");
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        return Utils.castView(findRequiredView(source, id, who), id, who, cls);
    }
}
