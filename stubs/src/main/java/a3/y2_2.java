package a3;

/** Stand-in for the analytics SDK's screen event: screen name a, class b, timestamp c. */
public class y2_2 {
    public String a;
    public String b;
    public long c;
}
