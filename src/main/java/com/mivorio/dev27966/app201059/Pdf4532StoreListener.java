package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.DialogInterface;

final class Pdf4532StoreListener implements DialogInterface.OnClickListener {
    final Pdf4532 owner;
    final Context context;

    Pdf4532StoreListener(final Pdf4532 owner, final Context context) {
        // call super
        super();

        // initialize
        this.owner = owner;
        this.context = context;
    }

    /**
     * isAmazon picks one of two pairs. Each pair passes the store-app URI first and a web URL
     * second. Which of the two opens is up to StoreLauncher.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // try to open the market to download the reader
        if (StoreLauncher.isAmazon()) {
            StoreLauncher.launch(this.context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
        } else {
            StoreLauncher.launch(this.context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
        }
    }
}
