// Stand-in for WorkManager's SettableFuture: a FutureHolder settled from outside.
package futures;

import future.FutureHolder;

public class SettableFuture extends FutureHolder {
    public boolean setFuture(q3.a_2 other) {
        return j(other);
    }
}
