package y0;

import a3.d1_2;

import measurement.StorePref;

/** Stand-in for the analytics SDK's string preference of the store; null removes it. */
public class b_2 extends StorePref {
    public b_2(d1_2 store, String key) {
        super(store, key);
    }

    public String a() {
        return store.o().getString(key, null);
    }

    public void b(String value) {
        store.o().edit().putString(key, value).apply();
    }

    public void setValue(String value) {
        b(value);
    }
}
