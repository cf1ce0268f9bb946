package measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the analytics SDK's parcel helpers: a parcelable written after a presence flag. */
public final class ParcelCodecs {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
