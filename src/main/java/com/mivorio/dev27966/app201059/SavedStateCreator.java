/*
 * Parcelable creator for SlidingPanel.SavedState: createFromParcel passes the parcel to a
 * SavedState constructor that takes an extra byte, and newArray returns an array of nulls of the
 * requested size.
 */
package com.mivorio.dev27966.app201059;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel.SavedState from a parcel.
 */
final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
    @Override
    public SlidingPanel.SavedState createFromParcel(final Parcel source) {
        return new SlidingPanel.SavedState(source, (byte) 0);
    }

    @Override
    public SlidingPanel.SavedState[] newArray(final int size) {
        return new SlidingPanel.SavedState[size];
    }
}
