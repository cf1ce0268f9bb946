// Stand-in for AppCompat's MenuBuilder: e is its callback.
package h;

public class o_2 {
    public m_2 e;
}
