// Stand-in for WorkManager's clock.
package androidx.work;

public interface Clock {
}
