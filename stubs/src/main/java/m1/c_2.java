// Stand-in for WorkManager's ConstraintController: b is the last value, d its callback.
package m1;

public abstract class c_2 {
    public Object b;
    public Object d;

    /** Tells the callback the new constraint value. */
    public abstract void d(Object callback, Object value);
}
