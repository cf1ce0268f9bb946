/*
 * Parcelable saved state that adds one int, expandedOffset, to the superclass state. writeToParcel
 * writes the super state and then the int. The Parcel constructor reads the int after
 * super(source, loader) runs, so these two orders must stay matched.
 */
package ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import parcel.ParcelCreator;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(6);
    public final int expandedOffset;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int expandedOffset = source.readInt();
        this.expandedOffset = expandedOffset;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(this.expandedOffset);
    }

    public SavedState(AbsSavedState superState, int expandedOffset) {
        super(superState);
        this.expandedOffset = expandedOffset;
    }
}
