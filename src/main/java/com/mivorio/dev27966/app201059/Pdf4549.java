/*
 * Opens one bundled PDF, named by a string resource, through a content URI on the app's own asset
 * provider. runIntent checks whether any activity resolves the view intent, then either lets the
 * system pick a viewer or targets one fixed reader package; if that package is also absent, a
 * dialog offers to install it. No state is kept between calls.
 */
package com.mivorio.dev27966.app201059;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class Pdf4549 {
    private Intent getBasePDFIntent(Uri path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(path);
        return intent;
    }

    /**
     * True only when the package manager lists at least one activity for the view intent; a null
     * context returns false without querying.
     */
    boolean isPDFReaderInstalled(Context c, Uri pdfUri) {
        boolean hasOne = false;
        if (c != null) {
            Intent intent = getBasePDFIntent(pdfUri);
            PackageManager pm = c.getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && !list.isEmpty()) {
                hasOne = true;
            }
        }
        return hasOne;
    }

    void openUsingAdobe(Context c, Uri pdfUri) {
        if (c != null || pdfUri != null) {
            Intent intent = getBasePDFIntent(pdfUri);
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // one reader is absent, which leads to the install dialog.
            intent.setPackage("com.adobe.reader");
            try {
                c.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(c);
                    builder
                            .setTitle("Adobe Reader")
                            .setMessage("This feature requires Adobe Reader.\n\nDo you want to install it now?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", new PdfPromptStoreListener16(this, c))
                            .setNegativeButton("No", new PdfPromptCancelListener16(this));
                    AlertDialog alert = builder.create();
                    if (alert != null) {
                        alert.show();
                    }
                } catch (ActivityNotFoundException anfe2) {
                    Toast.makeText(c, "Market not installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Lets the system pick any matching viewer; if none starts, it falls back to the fixed-package
     * path, so this can still end in the install dialog.
     */
    void openUsingGenericViewer(Context c, Uri pdfUri) {
        if (c != null || pdfUri != null) {
            Intent intent = getBasePDFIntent(pdfUri);

            try {
                c.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                openUsingAdobe(c, pdfUri);
            }
        }
    }

    public void runIntent(final Context context) {
        final String pdfName = context.getApplicationContext().getResources().getString(R.string.Pdf4549_pdf);
        // An empty R.string.Pdf4549_pdf means no PDF is configured, so nothing is opened.
        if (!"".equals(pdfName)) {
            // The resource value becomes the path unencoded, so guide.pdf yields the provider
            // authority followed by /guide.pdf.
            final Uri pdfUri = Uri.parse("content://com.mivorio.dev27966.app201059.provider.PDFAssetProvider/" + pdfName);
            if (isPDFReaderInstalled(context, pdfUri)) {
                openUsingGenericViewer(context, pdfUri);
            } else {
                openUsingAdobe(context, pdfUri);
            }
        }
    }
}
