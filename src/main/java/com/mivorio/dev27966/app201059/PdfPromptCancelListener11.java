/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener11 implements DialogInterface.OnClickListener {
    final Pdf4544 owner;

    PdfPromptCancelListener11(Pdf4544 pdf4544) {
        owner = pdf4544;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
