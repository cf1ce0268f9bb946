package d3;

/**
 * Stand-in for the Tasks API's executors: a runs on the main thread.
 */
public final class j_2 {
    public static final s1.b_2 a = new s1.b_2();

    private j_2() {
    }
}
