// Stand-in for AndroidX's Consumer: the result callback that font requests reply to.
package androidx.core.util;

public interface Consumer {
    void accept(Object reply);
}
