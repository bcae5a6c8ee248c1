/*
 * Stand-in for the kankan wheel library's OnWheelChangedListener (kankan.wheel, not served here).
 */
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
