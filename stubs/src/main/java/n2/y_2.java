// Stand-in for Play services' SignInCoordinator: connection x, scopes u, sign-in client w.
package n2;

import java.util.Set;

public class y_2 {
    public static p2.b_2 y;
    public final q_2 x;
    public final Set u;
    public final m2.c_2 w;

    public y_2(q_2 x, Set u, m2.c_2 w) {
        this.x = x;
        this.u = u;
        this.w = w;
    }
}
