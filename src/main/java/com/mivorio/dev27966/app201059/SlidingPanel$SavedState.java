package com.mivorio.dev27966.app201059;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state holding one int, written after the superclass state.
 */
class SlidingPanel$SavedState extends View.BaseSavedState {
    int value;
  
    // Restores the saved state from a parcel.
    private SlidingPanel$SavedState(Parcel source) {
        super(source);
        // Must be read in the same order writeToParcel writes it, after the superclass fields.
        value = source.readInt();
    }

    /**
     * The byte argument is ignored.
     */
    SlidingPanel$SavedState(Parcel source, byte unused) {
        this(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeInt(value);
    }

    // Interface that must be implemented and provided as a public CREATOR
    // field that generates instances of your Parcelable class from a
    // Parcel.
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}
