/*
 * Opens the model's history file and parses each historical-record element into a HistoricalRecord
 * in a local list. Only if the whole file parses are the records put into the model's list under
 * its lock and trimmed. sortActivities is then posted to the model's handler, so the sort runs on
 * that handler's thread. A missing file ends the task without a log entry. An I/O, XML or number
 * error is logged and drops every record from that file, so a file that is only partly valid adds
 * nothing.
 */
package com.mivorio.dev27966.app201059;

import android.content.ComponentName;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the history file into the model's records, ahead of any recorded since, then has the
 * activities sorted again on the main thread.
 */
final class ReadHistoryTask implements Runnable {
    /**
     * These names are shared with PersistHistoryTask, so renaming one here changes both the writer
     * and the reader.
     */
    static final String TAG_RECORDS = "historical-records";
    static final String TAG_RECORD = "historical-record";
    static final String ATTRIBUTE_ACTIVITY = "activity";
    static final String ATTRIBUTE_TIME = "time";
    static final String ATTRIBUTE_WEIGHT = "weight";

    final ActivityChooserModel model;

    ReadHistoryTask(final ActivityChooserModel model, final byte dummy) {
        // The byte only selects this overload, and its value is never read.
        this.model = model;
    }

    @Override
    public void run() {
        final FileInputStream in;
        try {
            in = model.context.openFileInput(model.historyFileName);
        } catch (FileNotFoundException e) {
            // No history has been written yet.
            return;
        }
        // Collecting into a local list first means a failure partway through leaves the model's
        // records untouched.
        final List<HistoricalRecord> records = new ArrayList<HistoricalRecord>();
        try {
            final XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Only record start tags count, and the root element and any other elements are
                // skipped. A missing time or weight attribute makes parseLong or parseFloat throw
                // NumberFormatException, which the RuntimeException catch below handles.
                if (type == XmlPullParser.START_TAG && TAG_RECORD.equals(parser.getName())) {
                    records.add(new HistoricalRecord(
                            ComponentName.unflattenFromString(parser.getAttributeValue(null, ATTRIBUTE_ACTIVITY)),
                            Long.parseLong(parser.getAttributeValue(null, ATTRIBUTE_TIME)),
                            Float.parseFloat(parser.getAttributeValue(null, ATTRIBUTE_WEIGHT))));
                }
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            Log.e(ActivityChooserModel.logTag, "Error reading history file " + model.historyFileName, e);
            return;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
        synchronized (model.lock) {
            // Inserting at index 0 puts the file's records ahead of those added in memory since.
            // For example, file records A, B and an in-memory C give A, B, C, and trimming then
            // applies to the merged list.
            model.historicalRecords.addAll(0, records);
            model.trimHistoricalRecords();
        }
        // Posting runs the sort on the handler's thread after the merge, not on this background
        // thread.
        model.handler.post(new Runnable() {
            @Override
            public void run() {
                model.sortActivities();
            }
        });
    }
}
