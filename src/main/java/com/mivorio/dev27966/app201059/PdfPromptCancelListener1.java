/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener1 implements DialogInterface.OnClickListener {
    final Pdf4534 owner;

    PdfPromptCancelListener1(Pdf4534 pdf4534) {
        owner = pdf4534;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
