package com.google.android.gms.tasks;

import com.google.firebase.concurrent.DirectExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks API's task implementation: completes once with a result, a failure or a
 * cancel, then runs the listeners waiting in listenerQueue, each on its executor.
 */
public final class TaskImpl extends Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** Succeeds with result, unless already complete. */
    public void trySetResult(Object result) {
        settle(result, null, false);
    }

    /** Fails with e, unless already complete. */
    public void trySetException(Exception e) {
        settle(null, e, false);
    }

    /** Cancels, unless already complete. */
    public void trySetCanceled() {
        settle(null, null, true);
    }

    private void settle(Object result, Exception exception, boolean canceled) {
        synchronized (listenerQueue) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        notifyListenersIfComplete();
    }

    /** Runs the waiting listeners once the task is complete. */
    public void notifyListenersIfComplete() {
        synchronized (listenerQueue) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /** Takes the outcome of task. */
    public void completeFrom(Task task) {
        if (task.isCanceled()) {
            trySetCanceled();
        } else if (task.getException() != null) {
            trySetException(task.getException());
        } else {
            trySetResult(task.getResult());
        }
    }

    /** Settles as the task the call returns does; a throw or a null task fails it. */
    public void completeFromCall(Callable<Task> call) {
        try {
            call.call().addOnCompleteListener(DirectExecutor.INSTANCE, this::completeFrom);
        } catch (Exception e) {
            trySetException(e);
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (listenerQueue) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (listenerQueue) {
            return canceled;
        }
    }

    /**
     * Any task without a result throws IllegalStateException in this stub, with a failure as its
     * cause. The Tasks API throws IllegalStateException only while incomplete,
     * CancellationException when canceled, and RuntimeExecutionException wrapping the failure.
     */
    @Override
    public Object getResult() {
        synchronized (listenerQueue) {
            if (!complete || canceled || exception != null) {
                throw new IllegalStateException("Task has no result", exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (listenerQueue) {
            return exception;
        }
    }

    private TaskImpl listen(int kind, Executor executor, Object listener) {
        listenerQueue.add(new QueuedListener(kind, executor, listener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return listen(3, executor, listener);
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(2, executor, listener);
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return listen(1, executor, listener);
    }

    @Override
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return listen(0, executor, listener);
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        addOnCompleteListener(executor, task -> next.completeFromCall(() -> continuation.then(task)));
        return next;
    }

    @Override
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                next.completeFromCall(() -> continuation.then(task.getResult()));
            } else {
                next.completeFrom(task);
            }
        });
        return next;
    }
}
