package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {

    private final Context context;
    protected final LayoutInflater inflater;
    private TypedArray styles;

    private String[] titles;
    private String[] subtitles;

    protected int rowLayout;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private int defaultColor;

    /**
     * The loader is created only when the context returns resources.
     */
    private ActivityIconLoader loader = null;
    private Bitmap placeholder = null;

    public DashboardAdapter(final Context context) {
        // call super
        super();

        // initialize fields
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

        // get layout and ids
        this.rowLayout = R.layout.mivorio_dashboard_list_row_text_only;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;

        // get resources
        final Resources resources = this.context.getResources();
        // Without resources the titles, subtitles and loader are not set up, and only the fallback
        // color applies.
        if(resources != null){
            // set the arrays
            this.titles = resources.getStringArray(R.array.activity_titles);
            this.subtitles = resources.getStringArray(R.array.activity_subtitles);

            // create the loader and set the icons
            this.loader = new ActivityIconLoader(new LruDrawableCache(this.context), this.context);

            // try getting accent color from resources
            try{
                // A missing color resource falls back to the same constant used when resources are
                // absent.
                this.defaultColor = resources.getColor(R.color.secondary_color);
            } catch(Resources.NotFoundException e){
                // fall back to a default color
                this.defaultColor = 0xFF0084C1;
            }
        } else{
            // fall back to a default color
            this.defaultColor = 0xFF0084C1;
        }
    }

    /**
     * Recycles the styles if present and hands icon recycling to the loader. Call this once the
     * adapter is no longer displayed.
     */
    public final void release() {
        // release styles
        if(this.styles != null){
            this.styles.recycle();
        }

        // recycle the icons
        if(this.loader != null){
            this.loader.recycleIcons();
        }
    }

    /**
     * Ignores a null context, a null loader and null resources. Otherwise the loader reloads its
     * icons from the given resources.
     */
    public final void refreshResources(final Context context) {
        // make sure we have a valid loader
        if(context != null && this.loader != null){
            // get resources
            final Resources resources = context.getResources();
            if(resources != null){
                // enqueue reload of the icons
                this.loader.reloadIcons(resources);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // The ids are the positions, so they stay stable only while the titles array is unchanged.
        return true;
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public int getCount() {
        // The row count comes from titles. Subtitles are indexed by the same position, so that
        // array must be at least as long.
        return this.titles.length;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        DashboardViewHolder holder;

        // use view holder pattern to optimize UI
        if(convertView == null){
            // inflate the layout
            convertView = this.inflater.inflate(this.rowLayout, parent, false);
            // A null inflation result is carried through, and null is returned for the row.
            if(convertView != null){
                // get the view holder
                holder = new DashboardViewHolder();
                holder.titleView = (TextView)convertView.findViewById(this.titleId);
                holder.subtitleView = (TextView)convertView.findViewById(this.subtitleId);
                holder.thumbnailView = (ImageView)convertView.findViewById(this.thumbnailId);

                // set the view holder
                convertView.setTag(holder);
            }
        }

        // process only existing views
        if(convertView != null){
            // set the view content
            holder = (DashboardViewHolder)convertView.getTag();
            if(holder != null){
                // set the thumbnail
                if(holder.thumbnailView != null){
                    // create the target
                    final DrawableTarget target = new DrawableViewTarget(holder.thumbnailView, position);

                    // set the tag
                    holder.thumbnailView.setTag(position);

                    // try to get drawable from cache
                    final ActivityIconLoader loader = this.loader;
                    Drawable drawable = null;
                    // The hasDrawable check comes first. getDrawable can still return null, which
                    // counts as a cache miss.
                    if(loader.cache.hasDrawable(position)){
                        drawable = loader.cache.getDrawable(position);
                    }

                    // not cached: enqueue a load request
                    if(drawable == null){
                        // The byte value only selects the package-private constructor.
                        final LoadRequest request = new LoadRequest(loader, (byte)0);
                        request.position = position;
                        request.target = target;
                        // The request is queued before the thread is checked, so a worker that is
                        // already looping will pick it up.
                        loader.pendingIcons.add(request);

                        // start the worker thread, or a new one if the previous one has finished
                        if(loader.workerThread.getState() == Thread.State.NEW){
                            // A Thread can be started only once. A finished thread is replaced by
                            // a new one running the same worker.
                            loader.workerThread.start();
                        } else if(loader.workerThread.getState() == Thread.State.TERMINATED){
                            loader.workerThread = new Thread(loader.worker);
                            loader.workerThread.start();
                        }
                    }

                    // set the drawable
                    if(drawable != null){
                        // The tag holds the row position only while a load is outstanding, so it
                        // is cleared once the image is set.
                        holder.thumbnailView.setImageDrawable(drawable);

                        // clear the tag so it's not found
                        holder.thumbnailView.setTag(null);
                    } else{
                        // Clears the image left over from a recycled row until the load arrives.
                        holder.thumbnailView.setImageBitmap(null);
                    }
                }

                // set the subtitle
                if(holder.subtitleView != null){
                    final String subtitle = this.subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    // The subtitle text is set, but the view is always hidden.
                    holder.subtitleView.setVisibility(View.GONE);
                }

                // set the title
                if(holder.titleView != null){
                    holder.titleView.setText(this.titles[position]);
                }
            }
        }

        return convertView;
    }
}
