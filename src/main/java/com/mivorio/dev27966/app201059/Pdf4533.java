/*
 * Opens a PDF named by a string resource, using a content URI and a view intent. runIntent checks
 * whether any activity can show it and launches it if so. Otherwise, or when that launch fails,
 * the intent is pinned to one reader package. If that also fails, a dialog offers to install it.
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

public class Pdf4533 {
/**
 * Shared by the query and both launch paths, so the check and the launch use the same intent.
 */
private Intent getBasePDFIntent(Uri uri) {
	Intent intent = new Intent(Intent.ACTION_VIEW);
	intent.setType("application/pdf");
	intent.addCategory(Intent.CATEGORY_DEFAULT);
	intent.setData(uri);
	return intent;
}

boolean isPDFReaderInstalled(Context context, Uri uri) {
	boolean bResult = false;
	if(context != null) {
		Intent intent = getBasePDFIntent(uri);
		PackageManager pkgManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which
		// startActivity requires for implicit intents. A null context makes this method return
		// false.
		List<ResolveInfo> list = pkgManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if(list != null && !list.isEmpty()) {
			bResult = true;
		}
	}
	
	return bResult;
}

void openUsingAdobe(Context context, Uri uri) {
	if(context == null && uri == null) {
	}
	else {
		Intent intent = getBasePDFIntent(uri);
		// With an explicit package, startActivity throws ActivityNotFoundException when that app
		// is absent, and the catch then builds the install dialog.
		intent.setPackage(PACKAGE_NAME);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Adobe Reader").setMessage(REQUEST_MESSAGE).setCancelable(true).setPositiveButton("Yes", new Pdf4533StoreListener(this, context)).setNegativeButton("No", new Pdf4533CancelListener(this));
				AlertDialog dialog = builder.create();
				if(dialog != null) {
					dialog.show();
				}
			}catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Market not installed.", Toast.LENGTH_SHORT).show();
			}
		}
	}
}

void openUsingGenericViewer(Context context, Uri uri) {
	if(context == null && uri == null) {
	}
	else {
		Intent intent = getBasePDFIntent(uri);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			//fall back on opening with the Adobe Reader.
			openUsingAdobe(context, uri);
		}
	}
}

public void runIntent(Context context) {
	String filename = context.getApplicationContext().getResources().getString(R.string.Pdf4533_pdf);
	if(!"".equals(filename)) {		
		// For a resource value of guide.pdf, the URI is CONTENT_URI_PREFIX followed by guide.pdf.
		// An empty value launches nothing.
		Uri data = Uri.parse(CONTENT_URI_PREFIX+filename);
		if(isPDFReaderInstalled(context, data)){
			openUsingGenericViewer(context, data);
		}
		else{
			openUsingAdobe(context, data);
		}
	}
}

private static final String PACKAGE_NAME = "com.adobe.reader";
private static final String CONTENT_URI_PREFIX = "content://com.mivorio.dev27966.app201059.provider.PDFAssetProvider/";
private static final String REQUEST_MESSAGE = "This feature requires Adobe Reader.\n\nDo you want to install it now?";
}
