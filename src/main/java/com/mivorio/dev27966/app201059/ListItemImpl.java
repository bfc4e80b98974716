package com.mivorio.dev27966.app201059;

/**
 * An empty list item that has only the inherited, empty base behavior.
 */
public final class ListItemImpl extends BaseListItem {    /**
     * Creates the basic item for the implementation.
     */
    public ListItemImpl() {
        // call super
        super();
    }

}
