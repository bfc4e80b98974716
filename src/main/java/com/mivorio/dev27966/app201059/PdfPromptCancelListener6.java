/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener6 implements DialogInterface.OnClickListener {
    final Pdf4539 owner;

    PdfPromptCancelListener6(Pdf4539 pdf4539) {
        owner = pdf4539;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
