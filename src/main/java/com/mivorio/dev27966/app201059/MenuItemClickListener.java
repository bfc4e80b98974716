/*
 * Starts the share target that a clicked menu item stands for. The item's id is passed as an index
 * to the ActivityChooserModel found from the provider's context and history file name, and any
 * intent the model returns is started from that context.
 */
package com.mivorio.dev27966.app201059;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * Launches the share target whose model index is the clicked item's id.
 */
final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    MenuItemClickListener(final ShareActionProvider provider, final byte dummy) {
        this.provider = provider;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final ActivityChooserModel dataModel = ActivityChooserModel.getInstance(provider.context, provider.historyFileName);
        final Intent launchIntent = dataModel.chooseActivity(item.getItemId());
        if (launchIntent != null) {
            provider.context.startActivity(launchIntent);
        }
        // Always reports the click as handled, even when the model returned no intent.
        return true;
    }
}
