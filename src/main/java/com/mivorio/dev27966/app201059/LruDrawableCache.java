package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Implementation of interface DrawableCache that is backed-up by a Least Recently Used cache.
 */
public final class LruDrawableCache implements DrawableCache {
    /**
     * The underlying lru cache.
     */
    private final LruCache lruCache;

    /**
     * Reference to the context that should be used to create the drawable. We need the context to convert the bitmap
     * back to a drawable. The reference is held weakly and initialized at construction time.
     */
    private WeakReference<Context> contextRef = null;

    /**
     * Creates a new lru cache with the given parameters.
     *
     * @param context    The context that should be used to create the drawables. This context will be held weakly.
     */
    public LruDrawableCache(final Context context) {
        // call super
        super();

        // create the underlying cache
        lruCache = new LruCache(context);

        // create a weak reference to the context
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Method used by whatever component that needs the drawable.
     *
     * @param position Position of the icon we want to get.
     * @return An instance of {@code Drawable} or {@code null}.
     */
    @Override
    public final Drawable getDrawable(final int position) {
        // Returns null when the position was never stored or was evicted, or when the context has
        // been collected.
        Drawable drawable = null;
        Bitmap bitmap = null;

        // try to get the object from cache
        bitmap = lruCache.get(Integer.toString(position));

        // get resources
        Resources resources = null;
        // Resources come from the weakly held context, so a cached bitmap cannot be returned once
        // that context is gone.
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }

        // create the drawable
        if (bitmap != null && resources != null) {
            // Every call makes a new drawable that wraps the same cached bitmap.
            drawable = new BitmapDrawable(resources, bitmap);
        }

        return drawable;
    }

    /**
     * Places the drawable at the indicated position in cache. Drawables that are not bitmap drawables are rendered
     * into a new bitmap first.
     *
     * @param position Position at which the drawable should be stored.
     * @param drawable The actual drawable that should be added to cache.
     */
    @Override
    public final void putDrawable(final int position, final Drawable drawable) {
        // The drawable must not be null, because it is dereferenced before any check.
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            // createBitmap rejects sizes of zero or less, so a drawable with no intrinsic size
            // (reported as -1) is rendered at 1x1.
            if (w <= 0) w = 1;
            int h = drawable.getIntrinsicHeight();
            if (h <= 0) h = 1;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds match the bitmap, so the whole drawable is scaled into it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // save the bitmap to cache
        if (bitmap != null) {
            // The key is the decimal string of the position, so 12 becomes "12". Storing the same
            // position again replaces the old bitmap.
            lruCache.set(Integer.toString(position), bitmap);
        }
    }

    /**
     * Checks if the cache contains the drawable for the position. This avoids converting the cached bitmap to a
     * drawable just to check if it exists.
     *
     * @param position Position where the drawable would be stored.
     * @return Returns {@code true} if the cache already has the item indicated by {@code position}.
     */
    @Override
    public final boolean hasDrawable(final int position) {
        // This checks presence without wrapping the bitmap. It can return true even when
        // getDrawable would return null because the context is gone.
        return lruCache.get(Integer.toString(position)) != null;
    }
}
