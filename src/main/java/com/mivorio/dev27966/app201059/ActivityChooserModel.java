/*
 * Keeps one shared model per history file name that lists the activities able to handle an intent
 * and ranks them by a record of past choices. getInstance creates or reuses a model and queues a
 * background read of its history, and setIntent asks the package manager for matching activities
 * and fills the list. chooseActivity and setDefaultActivity each add a weighted history record,
 * which trims the history to its limit, queues a background write and re-ranks the activities
 * through the policy before observers are told.
 */
package com.mivorio.dev27966.app201059;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ActivityChooserModel extends DataSetObservable {
    /**
     * Runs history read and persist tasks one at a time, in the order queued, for all models
     * together.
     */
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by the file name exactly as passed to getInstance, before the constructor adds any
     * .xml suffix.
     */
    private static final Map<String, ActivityChooserModel> sDataModels = new HashMap<String, ActivityChooserModel>();
    private static final Object sInstanceLock = new Object();
    final Object lock = new Object();
    private final List<ActivityRecord> activities = new ArrayList<ActivityRecord>();
    final List<HistoricalRecord> historicalRecords = new ArrayList<HistoricalRecord>();
    private OnChooseActivityListener chooseListener;
    private Intent intent;
    private boolean historicalDataRead = false;
    final Context context;
    final String historyFileName;
    /**
     * Most history records kept; trimHistoricalRecords drops the oldest ones beyond this count.
     */
    private int historySize = 50;
    /**
     * Together with historyChanged, this decides whether getInstance queues a read; both start
     * true, so the first getInstance call for a name queues one.
     */
    private boolean readPending = true;
    boolean historyChanged = true;
    private ChooserPolicy policy = new DefaultChooserPolicy(this, (byte) 0);
    /**
     * Uses the looper of the thread that builds the model, so the first getInstance call for a
     * name must come from a thread that has one.
     */
    final Handler handler = new Handler();
    static final String logTag = ActivityChooserModel.class.getSimpleName();

    /**
     * historicalDataRead is set even when the name is empty and no read is queued, so
     * addHistoricalRecord does not throw in that case.
     */
    public static ActivityChooserModel getInstance(Context context, String historyFileName) {
        ActivityChooserModel dataModel;
        synchronized (sInstanceLock) {
            dataModel = sDataModels.get(historyFileName);
            if (dataModel == null) {
                dataModel = new ActivityChooserModel(context, historyFileName);
                sDataModels.put(historyFileName, dataModel);
            }
            synchronized (dataModel.lock) {
                // Load the stored history in the background once per model
                if (dataModel.readPending && dataModel.historyChanged) {
                    dataModel.readPending = false;
                    dataModel.historicalDataRead = true;
                    if (!TextUtils.isEmpty(dataModel.historyFileName)) {
                        sExecutor.execute(new ReadHistoryTask(dataModel, (byte) 0));
                    }
                }
            }
        }
        return dataModel;
    }

    /**
     * Keeps the application context, not the caller's; for example "history" becomes
     * "history.xml", while an empty name or "a.xml" stays as given.
     */
    private ActivityChooserModel(Context context, String historyFileName) {
        this.context = context.getApplicationContext();
        if (TextUtils.isEmpty(historyFileName) || historyFileName.endsWith(".xml")) {
            this.historyFileName = historyFileName;
            return;
        }
        this.historyFileName = historyFileName + ".xml";
    }

    /**
     * Adds the record, then trims the history, queues a write and re-sorts the activities; the
     * nested lock is on the same object and Java locks are reentrant, so it does not block.
     */
    private boolean addHistoricalRecord(HistoricalRecord historicalRecord) {
        boolean add;
        synchronized (this.lock) {
            add = this.historicalRecords.add(historicalRecord);
            if (add) {
                this.historyChanged = true;
                trimHistoricalRecords();
                synchronized (this.lock) {
                    if (!this.historicalDataRead) {
                        throw new IllegalStateException("No preceding call to #readHistoricalData");
                    } else if (this.historyChanged) {
                        // With historyChanged false after a write, later getInstance calls queue
                        // no read until the history changes again.
                        this.historyChanged = false;
                        this.readPending = true;
                        if (!TextUtils.isEmpty(this.historyFileName)) {
                            sExecutor.execute(new PersistHistoryTask(this, (byte) 0));
                        }
                    }
                }
                sortActivities();
            }
        }
        return add;
    }

    /**
     * Reorders the activity list in place from a read-only view of the history; with no policy or
     * no activities it neither sorts nor notifies.
     */
    final void sortActivities() {
        synchronized (this.lock) {
            if (this.policy != null && !this.activities.isEmpty()) {
                this.policy.updateModel(this.activities, Collections.unmodifiableList(this.historicalRecords));
                notifyChanged();
            }
        }
    }

    final void trimHistoricalRecords() {
        // Example: 53 records with a limit of 50 gives size 3, so the three oldest records at the
        // front are removed.
        int size = this.historicalRecords.size() - this.historySize;
        if (size > 0) {
            this.historyChanged = true;
            for (int i = 0; i < size; i++) {
                this.historicalRecords.remove(0);
            }
        }
    }

    public final int getActivityCount() {
        int size;
        synchronized (this.lock) {
            size = this.activities.size();
        }
        return size;
    }

    /**
     * Compares by reference, so only ResolveInfo objects taken from this model are found; any
     * other object gives -1.
     */
    public final int getActivityIndex(ResolveInfo activity) {
        int size = this.activities.size();
        for (int i = 0; i < size; i++) {
            if (this.activities.get(i).resolveInfo == activity) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An index outside 0 to getActivityCount() - 1 throws IndexOutOfBoundsException from the list.
     */
    public final ResolveInfo getActivity(int index) {
        ResolveInfo resolveInfo;
        synchronized (this.lock) {
            resolveInfo = this.activities.get(index).resolveInfo;
        }
        return resolveInfo;
    }

    /**
     * Queries again only when a different Intent object is passed, and clears the old list first;
     * a null intent notifies directly because sortActivities sends no notice for an empty list.
     */
    public final void setIntent(Intent intent) {
        synchronized (this.lock) {
            if (this.intent != intent) {
                this.intent = intent;
                this.activities.clear();
                if (this.intent != null) {
                    PackageManager packageManager = this.context.getPackageManager();
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(this.intent, 0);
                    int size = queryIntentActivities.size();
                    for (int i = 0; i < size; i++) {
                        ResolveInfo resolveInfo = queryIntentActivities.get(i);
                        this.activities.add(new ActivityRecord(this, resolveInfo));
                    }
                    sortActivities();
                } else {
                    notifyChanged();
                }
            }
        }
    }

    public final void setChooseListener(OnChooseActivityListener listener) {
        this.chooseListener = listener;
    }

    /**
     * Copies the current intent and points the copy at the chosen component; unless the listener
     * takes the choice, it is recorded with weight 1.0 before the explicit intent is returned.
     */
    public final Intent chooseActivity(int index) {
        ActivityRecord activityRecord = this.activities.get(index);
        ComponentName componentName = new ComponentName(activityRecord.resolveInfo.activityInfo.packageName, activityRecord.resolveInfo.activityInfo.name);
        Intent intent = new Intent(this.intent);
        intent.setComponent(componentName);
        if (this.chooseListener != null) {
            // The listener may consume the choice, in which case nothing is launched
            if (this.chooseListener.onChoose()) {
                return null;
            }
        }
        addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), 1.0f));
        return intent;
    }

    /**
     * Index 0 is the top of the ranked list.
     */
    public final ResolveInfo getDefaultActivity() {
        ResolveInfo resolveInfo;
        synchronized (this.lock) {
            if (this.activities.isEmpty()) {
                resolveInfo = null;
            } else {
                resolveInfo = this.activities.get(0).resolveInfo;
            }
        }
        return resolveInfo;
    }

    /**
     * Does not move the entry itself; it records a weighted choice so that the policy sets the new
     * order from the history.
     */
    public final void setDefaultActivity(int index) {
        float weight;
        ActivityRecord activityRecord = this.activities.get(index);
        ActivityRecord defaultRecord = this.activities.get(0);
        // Give the chosen activity enough weight to move ahead of the current first one
        if (defaultRecord != null) {
            // Example: the first entry weighs 3 and the chosen one 1, so weight = 3 - 1 + 5 = 7.
            // Choosing index 0 itself gives 5.
            weight = (defaultRecord.weight - activityRecord.weight) + 5.0f;
        } else {
            weight = 1.0f;
        }
        ComponentName componentName = new ComponentName(activityRecord.resolveInfo.activityInfo.packageName, activityRecord.resolveInfo.activityInfo.name);
        addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), weight));
    }
}
