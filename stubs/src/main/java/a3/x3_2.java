package a3;

/** Stand-in for the analytics SDK's trigger: id t and timestamp s. */
public class x3_2 {
    public long s;
    public int t;
}
