/*
 * Opens a PDF named by a string resource through a content URI under a fixed provider authority.
 * runIntent asks PackageManager whether any default activity handles the URI and then picks the
 * unpinned viewer or openUsingAdobe. A failed unpinned start falls back to openUsingAdobe, whose
 * own failure shows a yes/no dialog.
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

public class Pdf4550
{
    
    /**
     * Every path builds its intent here, so the probe in isPDFReaderInstalled matches what is
     * later started.
     */
    private Intent getBasePDFIntent(Uri uri)
    {
        Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW);
        pdfViewIntent.setType("application/pdf");
        pdfViewIntent.addCategory(Intent.CATEGORY_DEFAULT);
        pdfViewIntent.setData(uri);
        return pdfViewIntent;
    }

    boolean isPDFReaderInstalled(Context context, Uri uri)
    {
        boolean isPDFReaderInstalled = false;
        if (context != null) {
            Intent pdfViewIntent = getBasePDFIntent(uri);
            PackageManager packageManager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the set an
            // implicit startActivity can reach. With a null context the method returns false
            // without querying.
            List<ResolveInfo> appsList = packageManager.queryIntentActivities(pdfViewIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (appsList != null && !appsList.isEmpty()) {
                isPDFReaderInstalled = true;
            }
        }
        return isPDFReaderInstalled;
    }

    void openUsingAdobe(Context context, Uri uri)
    {
        if (context != null || uri != null) {
            Intent pdfViewIntent = getBasePDFIntent(uri);
            // Pinning a package makes startActivity throw ActivityNotFoundException when that
            // package has no matching activity, which leads to the dialog below.
            pdfViewIntent.setPackage("com.adobe.reader");
        
            try {
                context.startActivity(pdfViewIntent);
            } catch (ActivityNotFoundException e) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // The dialog can be cancelled. Its Yes listener receives this object and the
                    // context; its No listener receives only this object.
                    builder.setTitle("Adobe Reader")
                        .setMessage("This feature requires Adobe Reader.\n\nDo you want to install it now?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new PdfPromptStoreListener17(this, context))
                        .setNegativeButton("No", new PdfPromptCancelListener17(this));
                    final AlertDialog alert = builder.create();
                    if (alert != null) alert.show();
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(context, "Market not installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    
    void openUsingGenericViewer(Context context, Uri uri) {
        if (context != null || uri != null) {
            Intent pdfViewIntent = getBasePDFIntent(uri);
            try {
                context.startActivity(pdfViewIntent);
            } catch (ActivityNotFoundException e) {
                // When no activity takes the unpinned intent, the pinned attempt and its dialog
                // run instead.
                openUsingAdobe(context, uri);
            }
        }
    }

    public void runIntent(Context context) {
        final String assetPDFFileName = context.getApplicationContext().getResources().getString(R.string.Pdf4550_pdf);
        // An empty resource value means no PDF is configured, so nothing is opened.
        if (!"".equals(assetPDFFileName)) {
            final String PDF_PROVIDER_AUTHORITY = "com.mivorio.dev27966.app201059.provider.PDFAssetProvider";
            final Uri uri = Uri.parse("content://"+PDF_PROVIDER_AUTHORITY+"/"+assetPDFFileName);
        
            if (isPDFReaderInstalled(context, uri))
                openUsingGenericViewer(context, uri);
            else
                openUsingAdobe(context, uri);
        }
    }
}
