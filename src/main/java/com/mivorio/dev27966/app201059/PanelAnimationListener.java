/*
 * Sets the panel GONE when the watched animation ends, so it stops taking layout space. Start and
 * repeat events are ignored.
 */
package com.mivorio.dev27966.app201059;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel once its animation ends.
 */
final class PanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelAnimationListener(final SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.setVisibility(View.GONE);
    }
}
