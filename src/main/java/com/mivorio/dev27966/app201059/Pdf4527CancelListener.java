/*
 * Any click cancels the dialog rather than merely dismissing it, so a cancel listener also fires.
 * The owner field is kept but unused here.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class Pdf4527CancelListener implements DialogInterface.OnClickListener {
    final Pdf4527 owner;

    Pdf4527CancelListener(final Pdf4527 owner) {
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
