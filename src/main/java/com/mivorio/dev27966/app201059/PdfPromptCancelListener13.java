/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener13 implements DialogInterface.OnClickListener {
    final Pdf4546 owner;

    PdfPromptCancelListener13(Pdf4546 pdf4546) {
        owner = pdf4546;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
