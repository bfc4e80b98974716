/*
 * Tests what a dashboard row click does with each PDF. With a viewer for content URIs installed,
 * the PDF opens through PDFAssetProvider. With none, an intent aimed at the reader package opens
 * it. With neither, a prompt offers the reader: its yes button goes to a store URI, and its no
 * button cancels. Each test registers fake activities with Robolectric's package manager, clicks
 * rows and reads the next started intent from the activity's shadow. setUp turns on activity
 * checking so that unresolved intents throw, which the store fallback depends on.
 */
package com.mivorio.dev27966.app201059;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * pdfUri appends "pdf<number>.pdf" to this prefix. For 4526 that gives PREFIX + "pdf4526.pdf",
     * and the provider opens the asset named by that last segment.
     */
    private static final String PREFIX = "content://com.mivorio.dev27966.app201059.provider.PDFAssetProvider/";
    /** One row of each code shape: Pdf4525, Pdf4534, Pdf4542 and Pdf4555, with their positions. */
    private static final int[] SHAPE_ROWS = {0, 9, 17, 29};
    /**
     * This array is parallel to SHAPE_ROWS by index: row 0 shows 4525, row 9 shows 4534, row 17
     * shows 4542 and row 29 shows 4555.
     */
    private static final int[] SHAPE_DOCUMENTS = {4525, 4534, 4542, 4555};

    private DashboardActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // startActivity throws ActivityNotFoundException when nothing resolves, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    /**
     * The filter matches on action, default category and scheme only, so any VIEW intent whose URI
     * has this scheme resolves to the component.
     */
    private void addActivity(String packageName, String scheme) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static Uri pdfUri(int document) {
        return Uri.parse(PREFIX + "pdf" + document + ".pdf");
    }

    private void clickRow(int position) {
        // The view argument is null, and the position doubles as the item id.
        activity.getListView().performItemClick(null, position, position);
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off the shadow's queue, and it returns null once
        // none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the row, which finds no reader, and answers the install prompt with the button. */
    private AlertDialog answerPrompt(int position, int button) {
        clickRow(position);
        // The latest dialog is the prompt that this click has just shown, because no viewer or
        // reader is registered.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling the main looper runs the button's listener before the caller checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void rowClickOpensItsPdfInAViewerThroughTheProvider() throws Exception {
        // Robolectric matches filters on the intent's own type, which setData cleared, so the
        // viewer takes content URIs of any type.
        addActivity("org.example.viewer", "content");
        // Row 1 holds document 4526, as the URI assertion below shows.
        clickRow(1);

        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(pdfUri(4526), started.getData());
        ContentResolver resolver = activity.getContentResolver();
        assertEquals("application/pdf", resolver.getType(started.getData()));
        // Reading the first four bytes and matching "%PDF", the PDF file header, shows that the
        // provider served real asset content, not just a type.
        byte[] head = new byte[4];
        try (InputStream in = resolver.openInputStream(started.getData())) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }

    @Test
    public void withoutAViewerTheReaderOpensThePdf() {
        for (int i = 0; i < SHAPE_ROWS.length; i++) {
            // The reader resolves only for an intent built like this one, with VIEW, the default
            // category and the reader's package. That means the click must build exactly such an
            // intent.
            Intent readerIntent = new Intent(Intent.ACTION_VIEW, pdfUri(SHAPE_DOCUMENTS[i]));
            readerIntent.addCategory(Intent.CATEGORY_DEFAULT);
            readerIntent.setPackage("com.adobe.reader");
            ResolveInfo reader = new ResolveInfo();
            reader.activityInfo = new ActivityInfo();
            reader.activityInfo.packageName = "com.adobe.reader";
            reader.activityInfo.name = "com.adobe.reader.Viewer";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(readerIntent, reader);

            clickRow(SHAPE_ROWS[i]);

            Intent started = nextStarted();
            assertEquals("com.adobe.reader", started.getPackage());
            assertEquals(pdfUri(SHAPE_DOCUMENTS[i]), started.getData());
        }
    }

    @Test
    public void promptYesOpensTheStoreAppOrElseTheStoreWebPage() {
        // With only an http browser registered, the amzn URI throws ActivityNotFoundException and
        // the web URL is started. Once a store for amzn is added, the app URI resolves. Every
        // assertion expects the Amazon pair, so they rely on the store check choosing it in this
        // environment.
        addActivity("org.example.browser", "http");
        for (int row : SHAPE_ROWS) {
            answerPrompt(row, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader"), nextStarted().getData());
        }
        addActivity("org.example.store", "amzn");
        for (int row : SHAPE_ROWS) {
            answerPrompt(row, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Uri.parse("amzn://apps/android?p=com.adobe.reader"), nextStarted().getData());
        }
    }

    @Test
    public void promptNoCancelsTheDialog() {
        for (int row : SHAPE_ROWS) {
            // A one-element array lets the lambda set the flag, because captured locals must be
            // effectively final.
            final boolean[] cancelled = {false};
            clickRow(row);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // The listener is set after the dialog has been shown. The negative button must
            // cancel, not only dismiss, for the flag to become true.
            dialog.setOnCancelListener(d -> cancelled[0] = true);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(cancelled[0]);
            assertNull(nextStarted());
        }
    }

    @Test
    public void unknownAssetIsNotFound() throws Exception {
        try {
            // The provider turns openFd's IOException into FileNotFoundException. If the stream
            // opens instead, fail() ends the test.
            activity.getContentResolver().openInputStream(Uri.parse(PREFIX + "missing.pdf")).close();
            fail();
        } catch (FileNotFoundException expected) {
        }
    }
}
