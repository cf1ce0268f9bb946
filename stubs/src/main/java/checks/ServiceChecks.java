package checks;

/** Stand-in for the analytics SDK's service state check. */
public final class ServiceChecks {
    public static void checkInitialized(Object service) {
        common.Preconditions.checkNotNull(service);
    }
}
