// Stand-in for Guava's ListenableFuture.
package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Results are plain Object here, while Guava's ListenableFuture is generic in its result type.
 */
public interface ListenableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
