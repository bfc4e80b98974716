/*
 * Inflates a layout holding two buttons and drives both from the model set through
 * setActivityChooserModel, which must be set before any click, attach refresh or updateAppearance,
 * since those read it without a check. The default button shows the model's default activity and
 * launches it. The expand button opens a dialog of every activity's label. Both paths end in
 * launchActivity, which asks the model for an intent. Model changes reach updateAppearance through
 * the observer, which is registered only while the view is attached.
 */
package com.mivorio.dev27966.app201059;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Action view of the share item: a button that launches the model's default activity and an
 * expand button that lists every activity of the model. Launches go through chooseActivity, so
 * each one is recorded.
 */
final class ActivityChooserView extends FrameLayout {
    private final View defaultActivityButton;
    private final ImageView defaultActivityButtonImage;
    private final View expandActivityOverflowButton;
    private final ImageView expandActivityOverflowButtonImage;
    /**
     * Registered while the view is attached, so a model that outlives the screen does not keep it.
     */
    private final DataSetObserver modelObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateAppearance();
        }
    };
    private ActivityChooserModel dataModel;
    private ShareActionProvider provider;

    ActivityChooserView(final Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
        defaultActivityButton = findViewById(R.id.abs__default_activity_button);
        defaultActivityButtonImage = (ImageView) defaultActivityButton.findViewById(R.id.abs__image);
        expandActivityOverflowButton = findViewById(R.id.abs__expand_activities_button);
        expandActivityOverflowButtonImage = (ImageView) expandActivityOverflowButton.findViewById(R.id.abs__image);
        defaultActivityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Resolves the default activity back to its model index so this launch goes
                // through the same chooseActivity path as a dialog pick.
                launchActivity(dataModel.getActivityIndex(dataModel.getDefaultActivity()));
            }
        });
        expandActivityOverflowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                showActivities();
            }
        });
    }

    void setActivityChooserModel(final ActivityChooserModel dataModel) {
        this.dataModel = dataModel;
        // The model must be non-null here, because updateAppearance reads it at once.
        updateAppearance();
    }

    void setExpandActivityOverflowButtonDrawable(final Drawable drawable) {
        expandActivityOverflowButtonImage.setImageDrawable(drawable);
    }

    void setProvider(final ShareActionProvider provider) {
        this.provider = provider;
    }

    void applyDefaultActionButtonDescription() {
        final ResolveInfo activity = dataModel.getDefaultActivity();
        // With no default activity, such as an empty model, the previous description is left in
        // place.
        if (activity != null) {
            final CharSequence label = activity.loadLabel(getContext().getPackageManager());
            defaultActivityButton.setContentDescription(getContext().getString(R.string.abs__shareactionprovider_share_with_application, label));
        }
    }

    void applyExpandButtonDescription() {
        expandActivityOverflowButton.setContentDescription(getContext().getString(R.string.abs__shareactionprovider_share_with));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view may be attached before a model is set. The refresh picks up any model change
        // made while the observer was not registered.
        if (dataModel != null) {
            dataModel.registerObserver(modelObserver);
            updateAppearance();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dataModel != null) {
            // Pairs with the registration in onAttachedToWindow, so the model holds no reference
            // once the view is off screen.
            dataModel.unregisterObserver(modelObserver);
        }
    }

    void updateAppearance() {
        final ResolveInfo activity = dataModel.getDefaultActivity();
        // A null default hides the button entirely with GONE, so it takes no space beside the
        // expand button.
        if (activity != null) {
            defaultActivityButtonImage.setImageDrawable(activity.loadIcon(getContext().getPackageManager()));
            defaultActivityButton.setVisibility(VISIBLE);
            applyDefaultActionButtonDescription();
        } else {
            defaultActivityButton.setVisibility(GONE);
        }
        // With zero activities the expand button is disabled. A count of 3 leaves it enabled.
        expandActivityOverflowButton.setEnabled(dataModel.getActivityCount() > 0);
    }

    void showActivities() {
        // Labels are filled in model order, so the dialog position handed to launchActivity is the
        // model index. Row 2 launches activity 2.
        final CharSequence[] labels = new CharSequence[dataModel.getActivityCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = dataModel.getActivity(i).loadLabel(getContext().getPackageManager());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.abs__shareactionprovider_share_with)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        launchActivity(which);
                    }
                })
                .show();
    }

    void launchActivity(final int index) {
        final Intent launchIntent = dataModel.chooseActivity(index);
        // A null intent means the model handed out nothing to start, so no activity is launched.
        if (launchIntent != null) {
            getContext().startActivity(launchIntent);
        }
    }
}
