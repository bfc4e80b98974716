/*
 * Cancels the clicked dialog whatever the button index, so cancel listeners also fire. The owner
 * field is held but not used here.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class Pdf4530CancelListener implements DialogInterface.OnClickListener {
    final Pdf4530 owner;

    Pdf4530CancelListener(final Pdf4530 owner) {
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
