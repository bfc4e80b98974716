/*
 * Builds dashboard rows exactly as the parent adapter does, then gives each row a selector
 * background.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectorDashboardAdapter extends DashboardAdapter {

    public SelectorDashboardAdapter(final Context context) {
        // initialize the adapter
        super(context);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // set the background
        if (view != null) {
            // Set on every call, so both new and recycled rows get the selector.
            view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
        }

        return view;
    }
}
