package com.mivorio.dev27966.app201059;

import android.graphics.drawable.Drawable;

/**
 * This class represents a runnable task that can be delivered on the UI thread when the loader has found the
 * requested drawable in cache.
 */
final class DeliverCachedTask implements Runnable {
    /**
     * A reference to the worker that created the task.
     */
    final LoadWorker worker;

    /**
     * The request that originated this task.
     */
    final LoadRequest request;

    /**
     * Creates a new task for the given worker and for the given target.
     *
     * @param worker  A reference to the worker that created the task.
     * @param request The request that originated this task.
     */
    DeliverCachedTask(final LoadWorker worker, final LoadRequest request) {
        // call super
        super();

        // set fields
        this.worker = worker;
        // Only the request is kept. The drawable is looked up again when the task runs.
        this.request = request;
    }

    /**
     * Executes the task on the UI thread.
     */
    @Override
    public final void run() {
        // It is read again on the UI thread. If it was evicted or the context was collected after
        // the worker's check, nothing is delivered and no reload is queued.
        Drawable drawable;

        // make sure we have a target where we can deliver the icon
        if (request.target != null) {
            // get drawable from cache
            drawable = worker.owner.cache.getDrawable(request.position);

            // update the target if drawable is ok
            if (drawable != null) {
                request.target.onDrawableLoaded(drawable);
            }
        }
    }
}
