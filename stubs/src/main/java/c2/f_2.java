package c2;

/**
 * Stand-in for Remote Config's settings and their builder: a is the fetch timeout, b the minimum
 * fetch interval, both in seconds.
 */
public final class f_2 {
    public long a;
    public long b = 43200L;

    public f_2(int fetchTimeoutSeconds) {
        this.a = fetchTimeoutSeconds;
    }

    public f_2(f_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
