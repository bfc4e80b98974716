/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener14 implements DialogInterface.OnClickListener {
    final Pdf4547 owner;

    PdfPromptCancelListener14(Pdf4547 pdf4547) {
        owner = pdf4547;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
