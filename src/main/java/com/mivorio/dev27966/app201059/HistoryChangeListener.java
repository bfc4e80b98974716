package com.mivorio.dev27966.app201059;

/**
 * Watches the share choices of a ShareActionProvider.
 */
interface HistoryChangeListener {
    /**
     * Returns true when the observer takes the choice, so nothing is launched or recorded.
     */
    boolean onHistoryChange();
}
