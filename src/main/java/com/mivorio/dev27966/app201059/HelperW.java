package com.mivorio.dev27966.app201059;

/**
 * Holds no state or behavior; SharedState only declares a field of this type.
 */
final class HelperW { }
