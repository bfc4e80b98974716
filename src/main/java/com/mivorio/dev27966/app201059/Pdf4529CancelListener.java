/*
 * A click cancels the dialog, triggering any cancel listener as well as closing it. The owner
 * reference is stored but never read.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class Pdf4529CancelListener implements DialogInterface.OnClickListener {
    final Pdf4529 owner;

    Pdf4529CancelListener(final Pdf4529 owner) {
        // call super
        super();

        // initialize
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // dismiss the dialog
        dialog.cancel();
    }
}
