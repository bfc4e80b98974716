/*
 * Keeps a drawable cache, a list of pending load requests, a worker with its thread, and an icon
 * TypedArray obtained from the context's Resources. Both the context and the TypedArray are held
 * only weakly. recycleIcons releases the array if it is still reachable. reloadIcons recycles the
 * old array and then obtains a new one for iconArrayResId from the Resources it is given.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityIconLoader
{   
    /**
     * The no-argument Handler binds to the Looper of the thread that runs this initializer, so the
     * loader must be built on a thread that has one.
     */
    final Handler handler = new Handler();
    final DrawableCache cache;
    final ArrayList<LoadRequest> pendingIcons;
    final LoadWorker worker = new LoadWorker(this, (byte) 0); 
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconsRef = null;
    private int iconArrayResId = 0;
    /**
     * Creating the Thread does not run the worker; it runs only once start is called on it.
     */
    Thread workerThread = new Thread(worker);
    
    ActivityIconLoader(DrawableCache cache, Context context) {
        this.cache = cache;
        pendingIcons = new ArrayList<LoadRequest>();
        // The icon array defaults to the activity icons.
        iconArrayResId = R.array.activity_icons;
        contextRef = new WeakReference<Context>(context);
        Resources res = context.getResources();
        if (res != null) {
            iconsRef = new WeakReference<TypedArray>(
                res.obtainTypedArray(R.array.activity_icons));
        }
    }
    
    public final void recycleIcons()
    {
        if (iconsRef != null) {
            // get() returns null once the weakly held array has been collected, and then nothing
            // is recycled.
            final TypedArray icons = iconsRef.get();
            if (icons != null) {
                icons.recycle();
            }
        }
    }
    
    public final void reloadIcons(Resources res) {
        recycleIcons();
        if (res != null) {
            iconsRef = new WeakReference<TypedArray>(
                res.obtainTypedArray(this.iconArrayResId));
        }
    }
} // end class ActivityIconLoader
