/*
 * Bundles a Scheduler, a Clock and a raw HashMap of pending tasks that starts empty; the
 * constructor sets all three once as public final fields.
 */
package app.delayedwork;

import androidx.work.Clock;
import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
   public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
   public final Scheduler scheduler;
   public final Clock clock;
   public final HashMap pendingTasks;

   public DelayedWorkTracker(Scheduler scheduler,
           Clock clock) {
      this.scheduler = scheduler;
      this.clock = clock;
      this.pendingTasks = new HashMap();
   }
}
