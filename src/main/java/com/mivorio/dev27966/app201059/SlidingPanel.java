package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * LinearLayout panel that starts closed and reads its animation duration from XML.
 */
public class SlidingPanel extends LinearLayout { 
	private int animationDuration = 300;
	private boolean isOpen = false;
	private Animation animation = null;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray customAttribs = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		
		// get the attributes from XML, but provide default values if they can't be found.
		animationDuration = customAttribs.getInt(R.styleable.SlidingPanel_animationDuration, 300); 

		// The TypedArray is recycled right after reading and must not be touched afterwards.
		customAttribs.recycle();

		animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}
	
	//The listener interface for receiving animation events.
	Animation.AnimationListener animationListener = new PanelAnimationListener(this);

	/**
	 * Saved view state holding one int, written after the superclass state.
	 */
	static class SavedState extends View.BaseSavedState {
		int value;

		// Restores the saved state from a parcel.
		private SavedState(Parcel source) {
			super(source);
			// Must be read in the same order writeToParcel writes it, after the superclass fields.
			value = source.readInt();
		}

		/**
		 * The byte argument is ignored.
		 */
		SavedState(Parcel source, byte unused) {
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
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
	}
	
} // public class SlidingPanel
