package d3;

import java.util.concurrent.Executor;

import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * Stand-in for the Tasks API's waiting listener: kind 0 complete, 1 success, 2 failure, 3 cancel.
 */
public final class n_2 {
    public final int kind;
    public final Executor a;
    public final Object b;

    public n_2(Executor executor, OnCompleteListener listener) {
        this(0, executor, listener);
    }

    public n_2(int kind, Executor executor, Object listener) {
        this.kind = kind;
        this.a = executor;
        this.b = listener;
    }

    /** Runs the listener on its executor if the completed task's outcome is the one it waits for. */
    public void a(Task task) {
        switch (kind) {
            case 0:
                a.execute(() -> ((OnCompleteListener) b).onComplete(task));
                break;
            case 1:
                if (task.isSuccessful()) {
                    a.execute(() -> ((OnSuccessListener) b).onSuccess(task.getResult()));
                }
                break;
            case 2:
                if (task.getException() != null) {
                    a.execute(() -> ((OnFailureListener) b).onFailure(task.getException()));
                }
                break;
            default:
                if (task.isCanceled()) {
                    a.execute(((OnCanceledListener) b)::onCanceled);
                }
        }
    }
}
