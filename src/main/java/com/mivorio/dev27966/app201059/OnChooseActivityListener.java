package com.mivorio.dev27966.app201059;

/**
 * Told when an activity is chosen in an ActivityChooserModel.
 */
interface OnChooseActivityListener {
    /**
     * Returns true when the listener takes the choice; the model then launches and records nothing.
     */
    boolean onChoose();
}
