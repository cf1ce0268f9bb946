package a3;

/** Stand-in for the analytics SDK's container interface: b() checks it is usable, e() is its scheduler. */
public interface x1_2 {
    void b();

    n1_2 e();
}
