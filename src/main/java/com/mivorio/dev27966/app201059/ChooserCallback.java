package com.mivorio.dev27966.app201059;

/**
 * Hands each choice in the provider's model to the provider's history observer.
 */
final class ChooserCallback implements OnChooseActivityListener {
    final ShareActionProvider provider;

    ChooserCallback(final ShareActionProvider provider, final byte dummy) {
        // The byte only selects this overload, and its value is never read.
        this.provider = provider;
    }

    @Override
    public boolean onChoose() {
        return provider.historyObserver.onHistoryChange();
    }
}
