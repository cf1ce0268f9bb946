package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;

/**
 * Stand-in for the Tasks API's task: listeners and continuations, each run on the given executor.
 * tasks.Task is its outcome side, d3.p_2 its implementation.
 */
public abstract class Task extends tasks.Task {
    public abstract Task a(Executor executor, OnCanceledListener listener);

    public abstract Task b(Executor executor, OnFailureListener listener);

    public abstract Task c(Executor executor, OnSuccessListener listener);

    public abstract Task d(Executor executor, OnCompleteListener listener);

    /** Continue with task: the returned task settles as the continuation's task does. */
    public abstract Task e(Executor executor, Continuation continuation);

    /** On success task: like e, but a failure or cancel passes on without running it. */
    public abstract d3.p_2 j(Executor executor, SuccessContinuation continuation);
}
