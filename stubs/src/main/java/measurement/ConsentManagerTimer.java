package measurement;

import a3.o1_2;
import a3.p2_2;

/** Stand-in for the analytics SDK's consent-manager timers: kind 0 handles queued triggers, kind 2 rereads TCF data. */
public class ConsentManagerTimer extends DelayedTask {
    private final p2_2 manager;
    private final int kind;

    public ConsentManagerTimer(p2_2 manager, o1_2 container, int kind) {
        super(container);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onDue() {
        if (kind == 0) {
            manager.w();
        } else {
            manager.r();
        }
    }
}
