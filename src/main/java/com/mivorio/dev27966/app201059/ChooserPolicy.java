package com.mivorio.dev27966.app201059;

import java.util.List;

/**
 * Orders the activities of an ActivityChooserModel from its history.
 */
interface ChooserPolicy {
    /**
     * Sorts activities, a list of ActivityRecord, in place using historicalRecords, a list of
     * HistoricalRecord.
     */
    void updateModel(List activities, List historicalRecords);
}
