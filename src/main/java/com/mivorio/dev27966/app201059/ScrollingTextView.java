/*
 * TextView that always reports itself focused, so behaviour TextView gates on focus, such as
 * marquee scrolling, keeps running without real focus.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView {
	public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ScrollingTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	
	@Override 
	public boolean isFocused() { return true; }
	
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
	    // Only focus gains reach the superclass. A loss is swallowed so the view's focus-driven
	    // state is never reset; the same holds for window focus below.
	    if(focused)
	        super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}
	
	@Override
	public void onWindowFocusChanged(boolean focused) {
	    if(focused)
	        super.onWindowFocusChanged(focused);
	}
    
}
