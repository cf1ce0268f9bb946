// Stand-in for AndroidX's Consumer marker that font requests reply to.
package callback;

public interface ResultCallback {
}
