package measurement;

/** Stand-in for the analytics SDK's trigger: id and timestamp. */
public class TriggerUri {
    public long timestamp;
    public int id;
}
