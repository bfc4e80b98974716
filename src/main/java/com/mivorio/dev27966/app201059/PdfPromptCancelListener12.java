/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener12 implements DialogInterface.OnClickListener {
    final Pdf4545 owner;

    PdfPromptCancelListener12(Pdf4545 pdf4545) {
        owner = pdf4545;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
