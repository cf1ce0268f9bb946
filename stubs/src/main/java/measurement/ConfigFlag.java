package measurement;

/**
 * Stand-in for the analytics SDK's config flag: a key and its default, overridden by the system
 * property {@code measurement.<key>} when that is set.
 */
public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The same value for every app id. */
    public Object get(Object appId) {
        String value = System.getProperty("measurement." + key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(value);
        }
        return defaultValue instanceof Long ? (Object) Long.valueOf(value) : Integer.valueOf(value);
    }
}
