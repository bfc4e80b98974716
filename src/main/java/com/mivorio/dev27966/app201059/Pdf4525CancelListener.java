/*
 * Used as the No button of Pdf4525's install prompt. It cancels the dialog, which also runs any
 * cancel listener. The owner is never read.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class Pdf4525CancelListener implements DialogInterface.OnClickListener {
    final Pdf4525 owner;

    Pdf4525CancelListener(final Pdf4525 owner) {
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
