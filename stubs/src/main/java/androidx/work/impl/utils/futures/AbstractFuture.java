// Stand-in for Guava's AbstractFuture: settles once (set, setException, setFuture),
// on the JDK's CompletableFuture.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class AbstractFuture extends CompletableFuture<Object> implements future.ListenableFuture {
    public boolean set(Object v) {
        return complete(v);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    /** Settles with the outcome of another future once it completes. */
    public boolean setFuture(future.ListenableFuture other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable e) {
                setException(e);
            }
        }, Runnable::run);
        // Always true here, unlike Guava, which returns false when this future was already set or
        // cancelled.
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
