/*
 * Action provider for sharing, built on a per-file ActivityChooserModel fetched by context and
 * history file name. onCreateActionView wraps that model in an ActivityChooserView with the
 * theme's share icon. onPrepareSubMenu lists the model's activities in a submenu instead, with
 * every item using one click listener. Changing the history file through setHistoryFileName
 * redirects all later model lookups to the new file.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

public class ShareActionProvider extends ActionProvider {
	/**
	 * One listener instance is attached to every item added in onPrepareSubMenu, in both the top
	 * level and the overflow submenu.
	 */
	private final MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this, (byte) 0);
	
	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}
	
	final Context context;
	/**
	 * Every method looks up the model with getInstance(context, historyFileName), so this name
	 * decides which history all of them read and write.
	 */
	String historyFileName = "share_history.xml";
	/**
	 * setHistoryFileName registers a choose listener on the new model only when this is non-null.
	 */
	HistoryChangeListener	historyObserver;

	/**
	 * Largest number of activities placed directly in the submenu before the overflow entry is
	 * added.
	 */
	private int maxVisibleItems = 4;
	private OnChooseActivityListener chooserCallback;
	
	/**
	 * Hands the intent to the model for the current history file; a later file change means a
	 * different model is used.
	 */
	public final void recordIntent(Intent selectedIntent) {
	    ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, historyFileName);
	    dataModel.setIntent(selectedIntent);
	}
	
	public final void setHistoryFileName(String historyFileName) {
		this.historyFileName = historyFileName;
		if (historyObserver != null) {
			// Register a choose listener on the model for the new history file.
		    if (chooserCallback == null) chooserCallback = new ChooserCallback(this, (byte) 0); 
		    ActivityChooserModel dataModel = ActivityChooserModel.getInstance( context, this.historyFileName);
		    dataModel.setChooseListener(chooserCallback);
		}
	}

	@Override
	public boolean hasSubMenu() { return true; }
	
	@Override
    public View onCreateActionView() {
        ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, historyFileName);
        ActivityChooserView activityChooserView = new ActivityChooserView(context);
        activityChooserView.setActivityChooserModel(dataModel);
        
        // Set the button image.
        TypedValue outTypedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the drawable resource that the theme attribute
        // points to.
        context.getTheme().resolveAttribute(R.attr.actionModeShareDrawable, outTypedValue, true);
        Drawable drawable = context.getResources().getDrawable(outTypedValue.resourceId);
        activityChooserView.setExpandActivityOverflowButtonDrawable(drawable);
        
        activityChooserView.setProvider(this);
        activityChooserView.applyDefaultActionButtonDescription();
        activityChooserView.applyExpandButtonDescription();
        return activityChooserView;
    }
	
	@Override
	public void onPrepareSubMenu (SubMenu subMenu) {
		// Clearing first keeps repeated prepares from piling up duplicate items.
		subMenu.clear();
		 
		ActivityChooserModel dataModel = ActivityChooserModel.getInstance(
                context, historyFileName);
        PackageManager packageManager = context.getPackageManager();
 
 		// Populate the sub-menu with the first activities.
        int activityCount = dataModel.getActivityCount();
        // With 6 activities and a cap of 4, items 0 to 3 are added here and the overflow submenu
        // takes id and order 4.
        int maxActivityCount = Math.min(activityCount, maxVisibleItems);
        for (int i = 0; i < maxActivityCount; i++) {
            ResolveInfo activity = dataModel.getActivity(i);
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(menuItemClickListener);
        }
 		 
		// If there are more items, add an option to show them.
		if (maxActivityCount < activityCount) {
 			// Add a sub-menu for showing all activities as a list item.
		    SubMenu allActivitiesSubMenu = subMenu.addSubMenu(0,
		            maxActivityCount, maxActivityCount, 
		            context.getString(R.string.abs__activity_chooser_view_see_all));
		    // The overflow lists every activity from index 0, including the ones already shown
		    // above it.
		    for (int i = 0; i < activityCount; i++) {
                ResolveInfo activity = dataModel.getActivity(i);
                allActivitiesSubMenu.add(0, i, i, activity.loadLabel(packageManager))
                        .setIcon(activity.loadIcon(packageManager))
                        .setOnMenuItemClickListener(menuItemClickListener);
            }
		}
    }
}
