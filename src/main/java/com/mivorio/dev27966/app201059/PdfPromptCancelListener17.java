/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener17 implements DialogInterface.OnClickListener {
    final Pdf4550 owner;

    PdfPromptCancelListener17(Pdf4550 pdf4550) {
        owner = pdf4550;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
