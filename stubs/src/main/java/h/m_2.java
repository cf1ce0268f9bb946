// Stand-in for AppCompat's MenuBuilder.Callback.
package h;

public interface m_2 {
    void g(o_2 menu);
}
