package d3;

/**
 * Stand-in for the Tasks API's task completion source: settles its task a.
 */
public final class i_2 {
    public final p_2 a = new p_2();

    public void a(Exception e) {
        a.l(e);
    }

    public void b(Object result) {
        a.k(result);
    }
}
