package com.mivorio.dev27966.app201059;

/**
 * Java class initialization creates the instance on first use of this class, once.
 */
final class SentinelHolder {
    /* Initialized when this holder class is first used. */
    public static final Sentinel sentinel = new Sentinel((byte) 0);
}
