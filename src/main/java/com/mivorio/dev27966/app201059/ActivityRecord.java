package com.mivorio.dev27966.app201059;

import android.content.pm.ResolveInfo;

/**
 * One activity of an ActivityChooserModel with the weight its history gives it.
 */
final class ActivityRecord {
    final ActivityChooserModel owner;
    final ResolveInfo resolveInfo;
    float weight;

    ActivityRecord(final ActivityChooserModel owner, final ResolveInfo resolveInfo) {
        this.owner = owner;
        this.resolveInfo = resolveInfo;
    }
}
