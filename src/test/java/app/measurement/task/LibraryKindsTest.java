/*
 * Runs TaskRunner and TaskRunnable objects under Robolectric and checks what each integer kind
 * does to the WorkManager, core, font, lifecycle and app-set-id objects it is given. TaskRunner
 * takes the kind first and TaskRunnable takes it last. Each check builds its inputs, calls run()
 * directly on the test thread, then asserts on the state the kind changed or on what a callback
 * collected. Only the handler kind posts work, so that check alone idles the main looper before
 * asserting.
 */
package app.measurement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.app.ActivityRecreator;
import androidx.core.util.Consumer;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import holder.ValueHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.internal.AppSetIdStore;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.StartableCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.delayedwork.DelayedWorkTracker;

@RunWith(RobolectricTestRunner.class)
public class LibraryKindsTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets this Robolectric
     * application context, and the shared preferences read through it start empty in each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void taskRunnerWorkKinds() throws Exception {
        // 2: the callbacks remember the target.
        ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks();
        // A plain Object is enough as the target because the kind only stores the reference, which
        // assertSame then compares by identity.
        Object activity = new Object();
        new TaskRunner(2, activity, callbacks).run();
        assertSame(activity, callbacks.currentlyRecreatingToken);

        // 7: the spec goes to the tracker's scheduler.
        List<WorkSpec> scheduled = new ArrayList<>();
        WorkSpec spec = new WorkSpec("w1", "Worker");
        // The tracker's scheduler is just scheduled::add, so the list records exactly which specs
        // reached it and in what order.
        new TaskRunner(7, new DelayedWorkTracker(scheduled::add, null), spec).run();
        assertEquals(Arrays.asList(spec), scheduled);

        // 8: each controller stores the tracker state and hands it to its callback.
        ConstraintTracker tracker = new ConstraintTracker();
        // The tracker's current state is set by hand, so the kind must read it rather than wait
        // for the tracker to produce a new value.
        tracker.mCurrentState = "on";
        List<Object> told = new ArrayList<>();
        // The override records "callback=value" strings, so one list entry shows both which
        // callback was used and the value it received.
        ConstraintController controller = new ConstraintController() {
            @Override
            public void updateCallback(Object callback, Object value) {
                told.add(callback + "=" + value);
            }
        };
        controller.mCallback = "cb";
        // Only one controller is passed, so a single "cb=on" entry also shows the callback ran
        // once per controller.
        new TaskRunner(8, tracker, Arrays.asList(controller)).run();
        assertEquals("on", controller.mCurrentValue);
        assertEquals(Arrays.asList("cb=on"), told);

        // 9: a failing task still lets the serial executor start the next one.
        List<Runnable> pending = new ArrayList<>();
        // The backing executor only queues runnables into pending, so the test decides when each
        // handed-over task runs.
        SerialExecutor serial = new SerialExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        serial.execute(() -> {
            throw new IllegalStateException("boom");
        });
        serial.execute(() -> ran.add("second"));
        // Only one task reaches the backing executor at a time; the second waits inside the serial
        // executor until the first has finished.
        assertEquals(1, pending.size());
        // Running the handed-over task rethrows its exception to the caller, yet the next
        // assertion shows the following task was still handed over.
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        assertEquals(2, pending.size());
        pending.get(1).run();
        assertEquals(Arrays.asList("second"), ran);

        // 10: unmet constraints retry; otherwise the worker's future follows the argument.
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        // With constraints marked unmet, the argument future is never consulted, which is why null
        // can be passed.
        unmet.mAreConstraintsUnmet = true;
        new TaskRunner(10, unmet, null).run();
        assertTrue(unmet.mFuture.get() instanceof androidx.work.ListenableWorker.Result.Retry);
        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture inner = new SettableFuture();
        new TaskRunner(10, met, inner).run();
        // The worker's future stays pending until the inner future completes, showing it is
        // chained to the inner future rather than copied from it at run time.
        assertFalse(met.mFuture.isDone());
        inner.set("done");
        assertEquals("done", met.mFuture.get());
    }

    @Test
    public void taskRunnerAppSetIdIsKeptThenRenewedAfterExpiry() throws Exception {
        // One provider is reused for all three calls so the later calls see the id that the first
        // call stored in preferences.
        AppSetIdStore provider = new AppSetIdStore(context);
        TaskCompletionSource first = new TaskCompletionSource();
        new TaskRunner(17, first, provider).run();
        String id = ((AppSetIdInfo) first.task.getResult()).id;
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        // The generated id is written to the "app_set_id_storage" preferences under "app_set_id",
        // which is what lets the second call return the same id.
        assertEquals(id, prefs.getString("app_set_id", null));

        TaskCompletionSource again = new TaskCompletionSource();
        new TaskRunner(17, again, provider).run();
        assertEquals(id, ((AppSetIdInfo) again.task.getResult()).id);

        // Winding the last-used time back 391 days (391 * 24 * 3600 * 1000 = 33,782,400,000 ms) is
        // expected to make the stored id count as expired on the next call.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 24 * 3600 * 1000).commit();
        TaskCompletionSource expired = new TaskCompletionSource();
        new TaskRunner(17, expired, provider).run();
        assertNotEquals(id, ((AppSetIdInfo) expired.task.getResult()).id);
    }

    @Test
    public void taskRunnableFontAndReplyKinds() {
        // 0: the font applies only while an async font is pending.
        TextView text = new TextView(context);
        // The applier wraps a real TextView, so the test can check both the applier's field and
        // the view's actual typeface.
        FontApplier applier = new FontApplier(text);
        new TaskRunnable(null, new WeakReference<>(applier), Typeface.MONOSPACE, 0).run();
        assertNull(applier.typeface);
        // With the pending flag still false, the first run left the typeface null; setting it lets
        // the second, identical run apply the font.
        applier.asyncFontPending = true;
        new TaskRunnable(null, new WeakReference<>(applier), Typeface.MONOSPACE, 0).run();
        assertSame(Typeface.MONOSPACE, applier.typeface);
        assertSame(Typeface.MONOSPACE, text.getTypeface());

        // 1: the held listener hears the typeface; an emptied holder drops it.
        List<Typeface> loaded = new ArrayList<>();
        // The cast turns the list's add method into a ListenerHolder, so each typeface the
        // listener receives lands in loaded.
        new TaskRunnable(null, new ValueHolder((ListenerHolder) loaded::add), Typeface.SERIF, 1).run();
        // A holder whose value is null makes the kind skip delivery instead of failing, so only
        // SERIF from the first run is recorded.
        new TaskRunnable(null, new ValueHolder(null), Typeface.SERIF, 1).run();
        assertEquals(Arrays.asList(Typeface.SERIF), loaded);

        // 3 (posting 2): the result, or null when the call throws, is replied on the handler.
        List<Object> replies = new ArrayList<>();
        Consumer reply = replies::add;
        Handler handler = new Handler(Looper.getMainLooper());
        // Both callables run at once on the test thread, but their replies are posted to the main
        // looper and arrive only when it is idled.
        new TaskRunnable(handler, (Callable) () -> "font", reply, 3).run();
        new TaskRunnable(handler, (Callable) () -> {
            throw new Exception("no font");
        }, reply, 3).run();
        // Idling the main looper delivers both posted replies in the order they were posted, so
        // "font" comes before the null from the throwing call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("font", null), replies);
    }

    @Test
    public void taskRunnableWorkKinds() throws Exception {
        // 4: a failed future is reported as true.
        List<String> executed = new ArrayList<>();
        // The listener records "id:reschedule", so each entry shows which future was reported and
        // the boolean it produced.
        androidx.work.impl.ExecutionListener listener = (id, reschedule) -> executed.add(id + ":" + reschedule);
        SettableFuture failed = new SettableFuture();
        // A future that failed with an exception is reported with reschedule true, while a future
        // completed with false is reported as false.
        failed.setException(new RuntimeException());
        SettableFuture no = new SettableFuture();
        no.set(false);
        new TaskRunnable(failed, listener, "a", 4).run();
        new TaskRunnable(no, listener, "b", 4).run();
        assertEquals(Arrays.asList("a:true", "b:false"), executed);

        // 5: once the wait is over, the result future follows the worker's own.
        SettableFuture workerFuture = new SettableFuture();
        // The worker returns workerFuture from startWork, so the test can check that the wrapper
        // kept that very future as its inner one.
        WorkerWrapper wrapper = new WorkerWrapper(new WorkSpec("w", "demo.Worker"), new ListenableWorker() {
            @Override
            public future.ListenableFuture startWork() {
                return workerFuture;
            }
        });
        // The wait future is already complete before the run, so the kind starts the worker at
        // once instead of waiting on a listener.
        SettableFuture ready = new SettableFuture();
        ready.set(null);
        SettableFuture outcome = new SettableFuture();
        new TaskRunnable(wrapper, ready, outcome, 5).run();
        assertSame(workerFuture, wrapper.innerFuture);
        androidx.work.ListenableWorker.Result.Retry retry = new androidx.work.ListenableWorker.Result.Retry();
        workerFuture.set(retry);
        // Completing the worker's future later passes the same Retry object through to outcome,
        // showing the two futures stay linked after run() returns.
        assertSame(retry, outcome.get());

        // 6: the result is kept and the wrapper finishes; a null result still finishes.
        new TaskRunnable(wrapper, outcome, "tag", 6).run();
        // The same wrapper and the outcome future, which already holds the Retry from the check
        // above, are reused, so the stored result must be that object.
        assertSame(retry, wrapper.result);
        assertTrue(wrapper.finished);
        WorkerWrapper nullResult = new WorkerWrapper(new WorkSpec("n", "demo.Worker"), null);
        SettableFuture none = new SettableFuture();
        none.set(null);
        new TaskRunnable(nullResult, none, "tag", 6).run();
        assertNull(nullResult.result);
        // A wrapper built with no worker and a future completed with null still ends up finished,
        // with its result left null.
        assertTrue(nullResult.finished);

        // 7: only a spec with constraints is tracked.
        WorkDatabase db = new WorkDatabase();
        // Only the "c" spec gets a constraint; "u" has an empty constraint list, so the run for
        // "u" must leave the tracker untouched.
        WorkSpec constrained = new WorkSpec("c", "demo.Worker");
        constrained.constraints.add("network");
        db.workSpecDao().workSpecs.put("c", constrained);
        db.workSpecDao().workSpecs.put("u", new WorkSpec("u", "demo.Worker"));
        SystemForegroundDispatcher tracker = new SystemForegroundDispatcher();
        new TaskRunnable(tracker, db, "u", 7).run();
        new TaskRunnable(tracker, db, "c", 7).run();
        // The spec is expected both in the dispatcher's own list and in its constraint tracker,
        // and exactly once in each, even though two runs happened.
        assertEquals(Arrays.asList(constrained), tracker.constrainedWorkSpecs);
        assertEquals(Arrays.asList(constrained), tracker.constraintsTracker.tracked);
    }

    @Test
    public void taskRunnableReplaysLifecycleUpToFragmentState() {
        // The callback appends a step string to this list for each lifecycle call, so the final
        // list shows the full replay order.
        List<String> steps = new ArrayList<>();
        StartableCallback callback = new StartableCallback() {
            @Override
            public void onCreate(Bundle savedState) {
                steps.add("create:" + savedState.getInt("n"));
            }

            @Override
            public void update() {
                steps.add("update:" + started);
            }

            @Override
            public void onStop() {
                steps.add("stop");
            }
        };
        LifecycleFragment fragment = new LifecycleFragment();
        // The fragment's state is set to 4 and its saved bundle holds a nested bundle under "key";
        // the kind is expected to hand the callback that nested bundle, not the outer one.
        fragment.state = 4;
        fragment.savedState = new Bundle();
        Bundle mine = new Bundle();
        mine.putInt("n", 7);
        fragment.savedState.putBundle("key", mine);
        new TaskRunnable(fragment, callback, "key", 11).run();
        // The nested bundle's n is 7, and update runs twice with started already true before
        // onStop closes the replay.
        assertEquals(Arrays.asList("create:7", "update:true", "update:true", "stop"), steps);
    }
}
