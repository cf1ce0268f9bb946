package d3;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;

/**
 * Stand-in for the Tasks API's task implementation: completes once with a result, a failure or a
 * cancel, then runs the listeners waiting in b, each on its executor.
 */
public final class p_2 extends Task {
    public final o_2 b = new o_2();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** Succeeds with result, unless already complete. */
    public void k(Object result) {
        settle(result, null, false);
    }

    /** Fails with e, unless already complete. */
    public void l(Exception e) {
        settle(null, e, false);
    }

    /** Cancels, unless already complete. */
    public void m() {
        settle(null, null, true);
    }

    private void settle(Object result, Exception exception, boolean canceled) {
        synchronized (b) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        o();
    }

    /** Runs the waiting listeners once the task is complete. */
    public void o() {
        synchronized (b) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    /** Takes the outcome of task. */
    public void h(tasks.Task task) {
        if (task.isCanceled()) {
            m();
        } else if (task.getException() != null) {
            l(task.getException());
        } else {
            k(task.getResult());
        }
    }

    /** Settles as the task the call returns does; a throw or a null task fails it. */
    public void q(Callable<Task> call) {
        try {
            call.call().d(z3.i_2.INSTANCE, this::h);
        } catch (Exception e) {
            l(e);
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (b) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (b) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (b) {
            if (!complete || canceled || exception != null) {
                throw new IllegalStateException("Task has no result", exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (b) {
            return exception;
        }
    }

    private p_2 listen(int kind, Executor executor, Object listener) {
        b.b(new n_2(kind, executor, listener));
        o();
        return this;
    }

    @Override
    public p_2 a(Executor executor, OnCanceledListener listener) {
        return listen(3, executor, listener);
    }

    @Override
    public p_2 b(Executor executor, OnFailureListener listener) {
        return listen(2, executor, listener);
    }

    @Override
    public p_2 c(Executor executor, OnSuccessListener listener) {
        return listen(1, executor, listener);
    }

    @Override
    public p_2 d(Executor executor, OnCompleteListener listener) {
        return listen(0, executor, listener);
    }

    @Override
    public p_2 e(Executor executor, Continuation continuation) {
        p_2 next = new p_2();
        d(executor, task -> next.q(() -> continuation.then(task)));
        return next;
    }

    @Override
    public p_2 j(Executor executor, SuccessContinuation continuation) {
        p_2 next = new p_2();
        d(executor, task -> {
            if (task.isSuccessful()) {
                next.q(() -> continuation.then(task.getResult()));
            } else {
                next.h(task);
            }
        });
        return next;
    }
}
