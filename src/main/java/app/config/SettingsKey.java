/*
 * Singleton API options object whose instances are all equal and share one constant hash, so any
 * two SettingsKey values are interchangeable in equality checks.
 */
package app.config;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class SettingsKey implements Api.ApiOptions {
    public static final SettingsKey INSTANCE = new SettingsKey();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsKey)) {
            return false;
        } else {
            // Each Objects.equal(null, null) call is true, so every branch falls through and any
            // SettingsKey equals any other.
            if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else {
                return Objects.equal(null, null);
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean disabled = false;
        // The array never changes, so every instance returns the same hash, which is consistent
        // with equals.
        return Arrays.hashCode(new Object[]{disabled, disabled, null, disabled, disabled, null, null, null, null});
    }
}
