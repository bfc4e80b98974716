package com.mivorio.dev27966.app201059;

import android.graphics.drawable.Drawable;

/**
 * This class represents a runnable task that can be delivered on the UI thread when the icon has been loaded.
 */
final class DeliverDrawableTask implements Runnable {
    /**
     * A reference to the worker that created the task.
     */
    final LoadWorker worker;

    /**
     * The request that originated this task.
     */
    final LoadRequest request;

    /**
     * The icon that should be delivered to the target. It is loaded on the background thread, where it is also saved
     * to cache.
     */
    final Drawable drawable;

    /**
     * Creates a new task for the given worker and with the given icon.
     *
     * @param worker   A reference to the worker that created the task.
     * @param request  The request that originated this task.
     * @param drawable The icon that should be delivered to the caller.
     */
    DeliverDrawableTask(final LoadWorker worker, final LoadRequest request, final Drawable drawable) {
        // call super
        super();

        // initialize fields
        this.worker = worker;
        // The request is kept instead of its target, so request.target is read on the UI thread. A
        // null target discards the drawable, but the bitmap copy stays cached.
        this.request = request;
        // The drawable is delivered exactly as loaded and is not read back from cache, so a later
        // eviction cannot lose it.
        this.drawable = drawable;
    }

    /**
     * Executes the task on the UI thread.
     */
    @Override
    public final void run() {
        // make sure we have a target where we can deliver the icon
        if (request.target != null) {
            // let the target do the work
            request.target.onDrawableLoaded(drawable);
        }
    }
}
