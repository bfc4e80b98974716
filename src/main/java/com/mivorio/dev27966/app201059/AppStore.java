/*
 * Lists two app stores, each tagged with an int code, and picks one as the store the app runs
 * under.
 */
package com.mivorio.dev27966.app201059;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1);

    private final int code;

    private AppStore(final int code) {
        this.code = code;
    }

    public static AppStore detect() {
        // Returns the first store whose code is 1, else GOOGLE_PLAY; with codes 0 and 1 this gives
        // AMAZON_APP_STORE.
        return AppStore.GOOGLE_PLAY.code == 1 ? AppStore.GOOGLE_PLAY : AppStore.AMAZON_APP_STORE.code == 1 ? AppStore.AMAZON_APP_STORE : AppStore.GOOGLE_PLAY;
    }
}
