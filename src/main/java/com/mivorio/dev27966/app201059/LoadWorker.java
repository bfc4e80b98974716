package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Instances of this class are created by an icon loader to load drawables from typed arrays.
 */
final class LoadWorker implements Runnable{
    /**
     * A reference to the icon loader.
     */
    final ActivityIconLoader owner;

    /**
     * Private constructor.
     *
     * @param owner A reference to the icon loader.
     */
    private LoadWorker(final ActivityIconLoader owner){
        super();
        this.owner = owner;
    }

    /**
     * Package private constructor used by the icon loader.
     *
     * @param owner A reference to the icon loader.
     * @param dummy A dummy value that distinguishes this constructor from the private one.
     */
    LoadWorker(final ActivityIconLoader owner, final byte dummy){
        // The byte only selects this overload, and its value is never read.
        this(owner);
    }

    /**
     * This method runs the actual logic. It's called when the worker thread is scheduled for execution.
     */
    @Override
    public final void run(){
        // lock so we don't run multiple instances at a time
        synchronized(this){
            // process all the icons
            while(owner.pendingIcons.size() > 0){
                // remove the load request from the list
                final LoadRequest request = owner.pendingIcons.remove(0);

                // make sure we have a valid request
                if(request != null){
                    // try to get the drawable from cache
                    if(owner.cache.hasDrawable(request.position) && owner.cache.getDrawable(request.position) != null){
                        // deliver the cached drawable on the ui thread
                        owner.handler.post(new DeliverCachedTask(this, request));
                    } else{
                        // get the context
                        Context context = null;
                        // If the context has been collected, context stays null and the request is
                        // dropped without notifying its target.
                        if(owner.contextRef != null){
                            context = owner.contextRef.get();
                        }

                        // get the icons
                        TypedArray icons = null;
                        // The icons are held weakly and may have been collected since they were
                        // loaded.
                        if(owner.iconsRef != null){
                            icons = owner.iconsRef.get();
                        }

                        // reload the icons if needed
                        if(icons == null && context != null){
                            // reload the icons
                            owner.reloadIcons(context.getResources());
                            // reloadIcons is expected to replace iconsRef, so the reference is
                            // read again rather than reusing the old one.
                            icons = null;

                            // get them again
                            if(owner.iconsRef != null){
                                icons = owner.iconsRef.get();
                            }
                        }

                        // make sure we have valid data
                        if(context != null && icons != null && request != null && request.position >= 0 && request.position < 16777215 && request.position < icons.length()){
                            // This is reached only when the position is at least 0, below 16777215
                            // and below icons.length(). A failed lookup drops only this request,
                            // and the loop moves on to the next one.
                            try{
                                // get the drawable
                                final Drawable drawable = icons.getDrawable(request.position);

                                // deliver the drawable
                                if(drawable != null){
                                    // save the drawable to cache
                                    owner.cache.putDrawable(request.position, drawable);

                                    // update the ui on the ui thread
                                    owner.handler.post(new DeliverDrawableTask(this, request, drawable));
                                }
                            } catch(Resources.NotFoundException e){
                                // nothing to do
                            }
                        }
                    }
                }
            }
        }
    }
}
