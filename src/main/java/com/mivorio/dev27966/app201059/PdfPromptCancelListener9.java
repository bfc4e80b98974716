/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener9 implements DialogInterface.OnClickListener {
    final Pdf4542 owner;

    PdfPromptCancelListener9(Pdf4542 pdf4542) {
        owner = pdf4542;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
