package com.mivorio.dev27966.app201059;

/**
 * Instances of this class are used to make requests to load icons from a typed array. The load requests are grouped
 * in a collection inside the {@code ActivityIconLoader} class. The worker thread processes the items of this
 * collection and removes the instances from the collection when processing them.
 */
final class LoadRequest{
    /**
     * A reference to the icon loader.
     */
    final ActivityIconLoader owner;
    /**
     * The zero-based position of the target.
     */
    public int position;
    /**
     * The target to be updated when the drawable gets loaded from resources.
     */
    public DrawableTarget target;

    /**
     * Private constructor.
     *
     * @param owner A reference to the drawable loader.
     */
    private LoadRequest(final ActivityIconLoader owner){
        // The position and target fields keep their default values here. The adapter sets them
        // after construction.
        super();
        this.owner = owner;
    }

    /**
     * Package private constructor used by the icon loader.
     *
     * @param owner A reference to the drawable loader.
     * @param dummy A dummy value that distinguishes this constructor from the private one.
     */
    LoadRequest(final ActivityIconLoader owner, final byte dummy){
        // The byte only selects this overload, and its value is never read.
        this(owner);
    }
}
