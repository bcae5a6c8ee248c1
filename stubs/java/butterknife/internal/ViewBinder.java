/*
 * Stand-in for Butter Knife 8.0's butterknife.internal.ViewBinder, the interface the 8.0-style
 * X$$ViewBinder classes in this tree implement; ButterKnife.bind runs them.
 */
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
