/*
 * Callback that receives a Drawable once it has been produced.
 */
package com.mivorio.dev27966.app201059;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable drawable);
}
