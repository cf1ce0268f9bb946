package measurement;

/** Stand-in for the analytics SDK's container interface: checkReady() checks it is usable, getScheduler() is its scheduler. */
public interface ContainerInterface {
    void checkReady();

    WorkerScheduler getScheduler();
}
