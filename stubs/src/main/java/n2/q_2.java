// Stand-in for Play services' service-connection callbacks of one client a under key b in manager f.
package n2;

import com.google.android.gms.common.internal.m_2;

import java.util.Set;

public class q_2 {
    public final m2.c_2 a;
    public final Object b;
    public m_2 c;
    public Set d;
    public boolean e;
    public final e_2 f;

    public q_2(e_2 f, m2.c_2 a, Object b) {
        this.f = f;
        this.a = a;
        this.b = b;
    }

    /** Reports a failed connection to this key's entry. */
    public void b(l2.b_2 result) {
        o_2 entry = (o_2) f.A.get(b);
        if (entry != null) {
            entry.l(result, null);
        }
    }
}
