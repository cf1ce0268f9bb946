/*
 * Mutable holder of a limit, an offset, an item store and an owner. The first constructor wraps an
 * existing list, and the second allocates an empty array with limit slots.
 */
package app.compat;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.i4_2;

import java.util.ArrayList;

public final class PendingBuffer {
    public Object owner;
    public int limit;
    public int offset;
    public final Object items;

    public PendingBuffer(int limit, ArrayList items, int offset, e9 owner) {
        this.limit = limit;
        this.items = items;
        this.offset = offset;
        this.owner = owner;
    }

    /**
     * The limit is not stored, so that field stays 0 and owner stays null.
     */
    public PendingBuffer(int limit) {
        this.items = new i4_2[limit];
        this.offset = 0;
    }
}
