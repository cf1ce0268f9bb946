package measurement;

/** Stand-in for the analytics SDK's event interceptor (set through TaskRunner kind 27). */
public interface EventInterceptor {
}
