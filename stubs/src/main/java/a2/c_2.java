// Stand-in for an AndroidX internal; t is the follow-up after the runnable of kind 6 of TaskRunner.
package a2;

public final class c_2 {
    public static void t(Object owner) {
    }
}
