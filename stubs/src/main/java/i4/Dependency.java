package i4;

/**
 * Stand-in for a Firebase service dependency (see a_2).
 */
public final class Dependency implements a_2 {
}
