package a3;

/** Stand-in for the analytics SDK's consent call with this app's own request (kind 1, the only one used here). */
public class c3_2 extends g3_2 {
    public c3_2(l3 task, int kind) {
        super(task, task.w(false), kind);
    }
}
