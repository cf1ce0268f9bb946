package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks API's task: its outcome, and listeners and continuations, each run on the
 * given executor. TaskImpl is its implementation.
 */
public abstract class Task {
    /** Complete, not canceled and without a failure. */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task. */
    public abstract Object getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    /** Continue with task: the returned task settles as the continuation's task does. */
    public abstract Task continueWithTask(Executor executor, Continuation continuation);

    /** On success task: like continueWithTask, but a failure or cancel passes on without running it. */
    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation);
}
