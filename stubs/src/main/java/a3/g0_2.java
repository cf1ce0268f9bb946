package a3;

import measurement.ConfigFlag;

/** Stand-in for the analytics SDK's config flag under its short name: a(appId) is its value. */
public class g0_2 extends ConfigFlag {
    public g0_2(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public Object a(Object appId) {
        return get(appId);
    }
}
