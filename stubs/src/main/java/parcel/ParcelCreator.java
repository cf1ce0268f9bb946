// Stand-in for the library's shared Parcelable creator; kind 6 makes ui.bottomsheet.SavedState.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import ui.bottomsheet.SavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // Any kind other than 6 gives null here.
        return kind == 6 ? new SavedState(source, loader) : null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 6 ? new SavedState[size] : new Object[size];
    }
}
