// Stand-in for Play services' failed-connection record: client id a, result b.
package n2;

public class b0_2 {
    public final int a;
    public final l2.b_2 b;

    public b0_2(int a, l2.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
