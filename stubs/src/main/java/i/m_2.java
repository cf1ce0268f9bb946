// Stand-in for AppCompat's ActionMenuPresenter: menu t, anchor y, shown popup J, posted opener L.
package i;

import android.view.View;

public class m_2 {
    public h.o_2 t;
    public View y;
    public h_2 J;
    public Runnable L;
}
