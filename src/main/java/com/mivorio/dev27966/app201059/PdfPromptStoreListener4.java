/*
 * Click handler that asks StoreLauncher to open the store page of one fixed app, using the context
 * given at construction.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.content.DialogInterface;

final class PdfPromptStoreListener4 implements DialogInterface.OnClickListener {
    final Context context;
    final Object owner;

    PdfPromptStoreListener4(Object owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // StoreLauncher.isAmazon() picks one of two URI pairs; each pair passes an app-scheme URI
        // first and a web URL second.
        if (StoreLauncher.isAmazon()) {
            StoreLauncher.launch(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
        } else {
            StoreLauncher.launch(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
        }
    }
}
