// Stand-in for Guava's AbstractFuture: settles once (h value, setException, j another future),
// on the JDK's CompletableFuture.
package future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class FutureHolder extends CompletableFuture<Object> implements q3.a_2 {
    public boolean h(Object v) {
        return complete(v);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    /** Settles with the outcome of another future once it completes. */
    public boolean j(q3.a_2 other) {
        other.addListener(() -> {
            try {
                h(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
