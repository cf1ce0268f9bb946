package measurement;

import a3.d1_2;

/** Stand-in for the analytics SDK's preference base: one key of the store's SharedPreferences. */
public class StorePref {
    protected final d1_2 store;
    protected final String key;

    public StorePref(d1_2 store, String key) {
        this.store = store;
        this.key = key;
    }
}
