package measurement;

import a3.d1_2;

/** Stand-in for the analytics SDK's boolean preference of the store; a(value) writes it. */
public class BooleanPref extends StorePref {
    public BooleanPref(d1_2 store, String key) {
        super(store, key);
    }

    public void a(boolean value) {
        store.o().edit().putBoolean(key, value).apply();
    }
}
