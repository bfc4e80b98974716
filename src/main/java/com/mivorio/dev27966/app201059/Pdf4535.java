/*
 * Opens one bundled PDF, named by a string resource, in an external viewer. runIntent builds a
 * content URI under the app's PDFAssetProvider authority and checks whether any default activity
 * handles the view intent. It then tries the generic viewer or goes straight to the fixed reader
 * package. A failed generic launch falls back to that package, and a failure there shows an
 * install prompt using PdfPromptStoreListener2 and PdfPromptCancelListener2.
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

public class Pdf4535 {

    /**
     * Each call builds a fresh intent, so the installed check and every launch describe the same
     * view request.
     */
    private Intent getBasePDFIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        return intent;
    }

    /**
     * Returns true only when the query lists at least one activity; a null context, a null list or
     * an empty list yields false.
     */
    boolean isPDFReaderInstalled(Context context, Uri uri) {
        boolean more = false;

        if(context != null) {
            Intent intent = getBasePDFIntent(uri);

            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            more = list != null && !list.isEmpty();
        }

        return more;
    }

    void openUsingAdobe(final Context context, final Uri uri) {

        if(context != null || uri != null) {
            Intent intent = getBasePDFIntent(uri);
            // Setting the package limits resolution to that single app; when it is not installed,
            // startActivity throws ActivityNotFoundException.
            intent.setPackage("com.adobe.reader");

            try {
                context.startActivity(intent);
            }
            catch(ActivityNotFoundException e1) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Adobe Reader")
                            .setMessage("This feature requires Adobe Reader.\n\nDo you want to install it now?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", new PdfPromptStoreListener2(this, context))
                            .setNegativeButton("No", new PdfPromptCancelListener2(this));

                    AlertDialog alert = builder.create();
                    if (alert != null) {
                        alert.show();
                    }
                }
                catch(ActivityNotFoundException e2) {
                    Toast.makeText(context, "Market not installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    void openUsingGenericViewer(Context context, Uri uri) {

        if(context != null || uri != null) {
            Intent intent = getBasePDFIntent(uri);
            try {
                // Any app the system picks may open the PDF; the same URI is handed to
                // openUsingAdobe only when none can be started.
                context.startActivity(intent);
            }
            catch(ActivityNotFoundException e1) {
                openUsingAdobe(context, uri);
            }
        }
    }

    public void runIntent(Context context) {
        // Resources come from the application context, so context must be non-null; an empty name
        // returns with nothing opened.
        String resourceName = context.getApplicationContext().getResources().getString(R.string.Pdf4535_pdf);
        if(!resourceName.isEmpty()) {
            // The name is appended after the authority, so a value such as guide.pdf becomes the
            // path requested from the provider.
            Uri uri = Uri.parse("content://com.mivorio.dev27966.app201059.provider.PDFAssetProvider/" + resourceName);

            if (isPDFReaderInstalled(context, uri)) {
                openUsingGenericViewer(context, uri);
            }
            else {
                openUsingAdobe(context, uri);
            }
        }
    }
}
