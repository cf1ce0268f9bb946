package a3;

/** Stand-in for the analytics SDK's consent-manager timers: kind 0 handles queued triggers, kind 2 rereads TCF data. */
public class k2_2 extends r_2 {
    private final p2_2 manager;
    private final int kind;

    public k2_2(p2_2 manager, o1_2 container, int kind) {
        super(container);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void b() {
        if (kind == 0) {
            manager.w();
        } else {
            manager.r();
        }
    }
}
