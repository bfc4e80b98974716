/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener10 implements DialogInterface.OnClickListener {
    final Pdf4543 owner;

    PdfPromptCancelListener10(Pdf4543 pdf4543) {
        owner = pdf4543;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
