package a3;

import measurement.StorePref;

/** Stand-in for the analytics SDK's long preference of the store (0 when unset). */
public class c1_2 extends StorePref {
    public c1_2(d1_2 store, String key) {
        super(store, key);
    }

    public long a() {
        return store.o().getLong(key, 0L);
    }

    public void b(long value) {
        store.o().edit().putLong(key, value).apply();
    }
}
