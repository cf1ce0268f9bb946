package measurement;

/**
 * Stand-in for the analytics SDK's component base: the owning container r, the initialized flag
 * s, and thread/state checks that pass (the stand-in runs its work on one thread).
 */
public class Component {
    public final Object r;
    public boolean s;

    public Component(Object owner) {
        r = owner;
    }

    public void i() {
    }

    public void j() {
    }

    /** Called once after creation; a component is created fresh, never reused. */
    public void k() {
        if (s) {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public void checkOnWorkerThread() {
        i();
    }

    public void checkInitialized() {
        j();
    }
}
