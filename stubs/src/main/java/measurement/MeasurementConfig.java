package measurement;

/** Stand-in for the analytics SDK's configuration, r its container (a3.j_2 adds the short names). */
public class MeasurementConfig {
    public final Object r;

    public MeasurementConfig(Object owner) {
        r = owner;
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
