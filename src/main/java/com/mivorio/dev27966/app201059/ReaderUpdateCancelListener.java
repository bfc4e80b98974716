package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class ReaderUpdateCancelListener implements DialogInterface.OnClickListener {
    final Pdf4527 dialog;

    ReaderUpdateCancelListener(final Pdf4527 dialog ) {
        // call super
        super();

        // initialize
        this.dialog = dialog;
    }

    /**
     * The dialog parameter hides the field. The dialog that was clicked is cancelled, not the
     * stored one.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // dismiss the dialog
        dialog.cancel();
    }
}
