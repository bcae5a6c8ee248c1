package com.melvovo.wcjs.view.misc.togglebutton;

/**
 * Applies the checked state a finished CheckSwitchButton animation reached, posted so that the
 * listeners run outside the animation step.
 */
class DelayedCheckTask implements Runnable {

    private final CheckSwitchButton button;
    private final boolean checked;

    DelayedCheckTask(CheckSwitchButton button, boolean checked) {
        this.button = button;
        this.checked = checked;
    }

    @Override
    public void run() {
        button.setChecked(checked);
    }
}
