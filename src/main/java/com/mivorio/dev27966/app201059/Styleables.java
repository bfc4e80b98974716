package com.mivorio.dev27966.app201059;

/**
 * The attribute arrays of the project's declare-styleables.
 */
final class Styleables {
    /**
     * Index 0 is animationDuration.
     */
    static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
