package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class ReaderPromptCancelListener implements DialogInterface.OnClickListener {
    final Pdf4525 owner;

    ReaderPromptCancelListener(final Pdf4525 owner) {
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
