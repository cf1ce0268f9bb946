package measurement;

/** Stand-in for the analytics SDK's user property: a name and its value (null removes it). */
public class PropertyEntry {
    public final String name;
    public final Object value;

    public PropertyEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
