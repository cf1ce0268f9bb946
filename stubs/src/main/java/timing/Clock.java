// Stand-in for WorkManager's clock.
package timing;

public interface Clock {
}
