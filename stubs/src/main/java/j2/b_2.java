// Stand-in for Play services' AppSetIdInfo: id a, scope b.
package j2;

public class b_2 {
    public final String a;
    public final int b;

    public b_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
