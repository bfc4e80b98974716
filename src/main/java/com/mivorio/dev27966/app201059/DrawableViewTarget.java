/*
 * Delivers a drawable to an ImageView only while the view still carries the Integer tag this
 * target was built with. The view is held through a SoftReference, so a collected view simply gets
 * nothing.
 */
package com.mivorio.dev27966.app201059;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableViewTarget implements DrawableTarget {

    private final SoftReference<ImageView> viewRef;
    private final int expectedTag;

    public DrawableViewTarget(ImageView view, int expectedTag) {
        viewRef = new SoftReference<ImageView>(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        final ImageView imageView = viewRef.get();

        if (imageView != null) {
            final Object tag = imageView.getTag();
            if (tag != null && tag instanceof Integer) {
                final int position = (Integer) tag;
                // With expectedTag 5 and a view since re-tagged 8, nothing is set. A non-Integer
                // or null tag is also ignored.
                if (position == expectedTag) {
                    // Clearing the tag first means a second delivery for the same position finds
                    // no tag and is dropped.
                    imageView.setTag(null);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
