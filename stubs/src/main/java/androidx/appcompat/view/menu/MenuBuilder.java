// Stand-in for AppCompat's MenuBuilder and its callback.
package androidx.appcompat.view.menu;

public class MenuBuilder {
    public Callback mCallback;

    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);
    }
}
