/*
 * Takes a copy of the model's history records while holding the model's lock, then writes them as
 * XML to a private app file named by the model. The tag and attribute names come from
 * ReadHistoryTask, so a file written here parses back there. The write runs outside the lock, so
 * records added during it go only into a later write. An IOException is logged and not rethrown,
 * and the stream, once opened, is closed on every path.
 */
package com.mivorio.dev27966.app201059;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the model's history records to its history file among the app's private files.
 */
final class PersistHistoryTask implements Runnable {
    final ActivityChooserModel model;

    PersistHistoryTask(final ActivityChooserModel model, final byte dummy) {
        // The byte only selects this overload, and its value is never read.
        this.model = model;
    }

    @Override
    public void run() {
        // Copying under the lock lets the slow file write run without holding it, and the loop
        // never sees the list change partway through.
        final List<HistoricalRecord> records;
        synchronized (model.lock) {
            records = new ArrayList<HistoricalRecord>(model.historicalRecords);
        }
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any earlier contents rather than appending, so the file always
            // holds the full copied list and never an old one with a new one added on.
            out = model.context.openFileOutput(model.historyFileName, Context.MODE_PRIVATE);
            final XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, ReadHistoryTask.TAG_RECORDS);
            for (int i = 0; i < records.size(); i++) {
                final HistoricalRecord record = records.get(i);
                serializer.startTag(null, ReadHistoryTask.TAG_RECORD);
                // flattenToString is the inverse of the ComponentName.unflattenFromString call
                // that ReadHistoryTask uses on this attribute.
                serializer.attribute(null, ReadHistoryTask.ATTRIBUTE_ACTIVITY, record.activity.flattenToString());
                // String.valueOf gives the text that Long.parseLong and Float.parseFloat in
                // ReadHistoryTask turn back into the same time and weight.
                serializer.attribute(null, ReadHistoryTask.ATTRIBUTE_TIME, String.valueOf(record.time));
                serializer.attribute(null, ReadHistoryTask.ATTRIBUTE_WEIGHT, String.valueOf(record.weight));
                serializer.endTag(null, ReadHistoryTask.TAG_RECORD);
            }
            serializer.endTag(null, ReadHistoryTask.TAG_RECORDS);
            serializer.endDocument();
        } catch (IOException e) {
            Log.e(ActivityChooserModel.logTag, "Error writing history file " + model.historyFileName, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
    }
}
