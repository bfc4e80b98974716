package com.mivorio.dev27966.app201059;

/**
 * An empty list item that has only the inherited, empty base behavior.
 */
public final class PlainListItem extends BaseListItem {    /**
     * Creates the basic item for the plain list implementation.
     */
    public PlainListItem() {
        // call super
        super();
    }

}
