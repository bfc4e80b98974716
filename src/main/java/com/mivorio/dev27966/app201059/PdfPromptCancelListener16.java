/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener16 implements DialogInterface.OnClickListener {
    final Pdf4549 owner;

    PdfPromptCancelListener16(Pdf4549 pdf4549) {
        owner = pdf4549;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
