package measurement;

/** Stand-in for the analytics SDK's screen event: screen name, class and timestamp. */
public class ScreenInfo {
    public String screenName;
    public String screenClass;
    public long timestamp;
}
