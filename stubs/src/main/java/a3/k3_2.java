package a3;

/** Stand-in for the analytics SDK's service connection; c is the connection task it reports to. */
public class k3_2 {
    public l3 c;
}
