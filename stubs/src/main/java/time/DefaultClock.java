package time;

/** Stand-in for the GMS default clock (the callers read the system clock directly). */
public final class DefaultClock {
}
