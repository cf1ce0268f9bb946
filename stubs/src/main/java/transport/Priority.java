// Stand-in for the event transport's Priority enum.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
