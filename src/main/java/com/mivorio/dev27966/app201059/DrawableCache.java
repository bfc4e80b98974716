/*
 * Stores, fetches and checks for drawables keyed by an int position.
 */
package com.mivorio.dev27966.app201059;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int position);
    void putDrawable(int position, Drawable drawable);
    boolean hasDrawable(int position);
}
