/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener8 implements DialogInterface.OnClickListener {
    final Pdf4541 owner;

    PdfPromptCancelListener8(Pdf4541 pdf4541) {
        owner = pdf4541;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
