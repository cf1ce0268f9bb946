package q4;

import java.util.HashMap;
import java.util.concurrent.Executor;

import c2.f_2;

/**
 * Stand-in for Remote Config's fetch handler: settings a, executor c, the fetched configs e and
 * the custom request headers h (see e2.i_2 for the fetch).
 */
public final class g_2 {
    public f_2 a = new f_2(60);
    public final Executor c;
    public final c_2 e = new c_2();
    public final HashMap<String, String> h = new HashMap<>();

    public g_2(Executor executor) {
        this.c = executor;
    }
}
