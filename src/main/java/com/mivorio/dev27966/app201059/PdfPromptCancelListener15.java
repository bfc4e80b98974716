/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener15 implements DialogInterface.OnClickListener {
    final Pdf4548 owner;

    PdfPromptCancelListener15(Pdf4548 pdf4548) {
        owner = pdf4548;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
