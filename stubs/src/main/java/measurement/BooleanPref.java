package measurement;

import a3.d1_2;

/** Stand-in for the analytics SDK's boolean preference of the store; setValue writes it. */
public class BooleanPref extends StorePref {
    public BooleanPref(d1_2 store, String key) {
        super(store, key);
    }

    public void setValue(boolean value) {
        store.o().edit().putBoolean(key, value).apply();
    }
}
