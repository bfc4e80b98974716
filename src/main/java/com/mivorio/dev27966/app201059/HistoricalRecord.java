package com.mivorio.dev27966.app201059;

import android.content.ComponentName;

/**
 * One recorded choice: the chosen component, when, and how much it weighs.
 */
final class HistoricalRecord {
    final ComponentName activity;
    final long time;
    final float weight;

    HistoricalRecord(final ComponentName activity, final long time, final float weight) {
        this.activity = activity;
        this.time = time;
        this.weight = weight;
    }
}
