package com.mivorio.dev27966.app201059;

public final class Sentinel {
    /* Private constructor to prevent external instantiation.  */
    private Sentinel() {
    }

    /**
     * Package-level constructor used by SentinelHolder; the byte argument is ignored.
     */
    Sentinel(byte unused) {
        this();
    }
}
