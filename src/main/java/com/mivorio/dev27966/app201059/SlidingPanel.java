package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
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
	
} // public class SlidingPanel
