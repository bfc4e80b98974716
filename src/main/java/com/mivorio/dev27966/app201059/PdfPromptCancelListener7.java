/*
 * Click handler that cancels its dialog, whichever button index is passed.
 */
package com.mivorio.dev27966.app201059;

import android.content.DialogInterface;

final class PdfPromptCancelListener7 implements DialogInterface.OnClickListener {
    final Pdf4540 owner;

    PdfPromptCancelListener7(Pdf4540 pdf4540) {
        owner = pdf4540;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
