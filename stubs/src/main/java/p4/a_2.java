package p4;

import java.util.concurrent.Callable;

import c2.f_2;

/**
 * Stand-in for Remote Config's settings job (kind 0, the only one): gives the fetch handler of
 * remote config a the settings b.
 */
public final class a_2 implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        ((b_2) a).g.a = (f_2) b;
        return null;
    }
}
