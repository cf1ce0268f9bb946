// Stand-in for WorkManager's SettableFuture: an AbstractFuture settled from outside.
package androidx.work.impl.utils.futures;

public class SettableFuture extends AbstractFuture {
}
