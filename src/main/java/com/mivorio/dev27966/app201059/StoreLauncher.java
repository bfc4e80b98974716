package com.mivorio.dev27966.app201059;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a store page: the store app's URI first, the web URI when no activity takes that one.
 */
final class StoreLauncher {
    static boolean isAmazon() {
        return AppStore.detect() == AppStore.AMAZON_APP_STORE;
    }

    static void launch(final Context context, final String appUri, final String webUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }
}
