package measurement;

/** Stand-in for the analytics SDK's configuration, owner its container (a3.j_2 adds the short names). */
public class MeasurementConfig {
    public final Object owner;

    public MeasurementConfig(Object owner) {
        this.owner = owner;
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
