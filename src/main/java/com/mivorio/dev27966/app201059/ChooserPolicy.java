package com.mivorio.dev27966.app201059;

import java.util.List;

/**
 * Orders the activities of an ActivityChooserModel from its history.
 */
interface ChooserPolicy {
    /**
     * Sorts activities in place using historicalRecords.
     */
    void updateModel(List<ActivityRecord> activities, List<HistoricalRecord> historicalRecords);
}
