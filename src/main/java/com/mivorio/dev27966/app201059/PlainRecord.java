package com.mivorio.dev27966.app201059;

/**
 * An empty record that has only the inherited, empty base behavior.
 */
public final class PlainRecord extends BaseRecord {

    /**
     * Creates a basic record for the plain list implementation.
     */
    public PlainRecord() {
        // call super
        super();
    }

}
