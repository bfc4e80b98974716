/*
 * Ranks an ActivityChooserModel's activities by their recorded choices. Each activity is keyed by
 * its package and class name, and every history record whose component matches adds its weight to
 * that activity. The list is then sorted in place, heaviest first.
 */
package com.mivorio.dev27966.app201059;

import android.content.ComponentName;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weighs each activity by the sum of the history records of its component, heaviest first.
 */
final class DefaultChooserPolicy implements ChooserPolicy {
    /**
     * Heavier first; the sort is stable, so equal weights keep the query's order.
     */
    private static final Comparator<ActivityRecord> heaviestFirst = new Comparator<ActivityRecord>() {
        @Override
        public int compare(final ActivityRecord a, final ActivityRecord b) {
            return Float.compare(b.weight, a.weight);
        }
    };

    final ActivityChooserModel owner;

    DefaultChooserPolicy(final ActivityChooserModel owner, final byte dummy) {
        this.owner = owner;
    }

    @Override
    public void updateModel(final List<ActivityRecord> activities, final List<HistoricalRecord> historicalRecords) {
        final Map<ComponentName, ActivityRecord> byComponent = new HashMap<ComponentName, ActivityRecord>();
        for (int i = 0; i < activities.size(); i++) {
            final ActivityRecord record = activities.get(i);
            // Weights are reset before summing, so a repeated updateModel call starts from zero
            // instead of adding to the previous result.
            record.weight = 0.0f;
            // If two activities share a component, the later one replaces the earlier in the map,
            // so only the later one collects history weight.
            byComponent.put(new ComponentName(record.resolveInfo.activityInfo.packageName, record.resolveInfo.activityInfo.name), record);
        }
        for (int i = 0; i < historicalRecords.size(); i++) {
            final HistoricalRecord historicalRecord = historicalRecords.get(i);
            // Records for components not in the list are skipped. Example: records A 1.0, A 0.5
            // and B 1.0 give A 1.5 and B 1.0, so A sorts ahead of B.
            final ActivityRecord record = byComponent.get(historicalRecord.activity);
            if (record != null) {
                record.weight += historicalRecord.weight;
            }
        }
        Collections.sort(activities, heaviestFirst);
    }
}
