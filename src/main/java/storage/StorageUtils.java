package storage;

import android.content.Context;

import com.vallator.plantsidentifier.R;

import java.io.File;
import java.lang.reflect.Type;

/**
 * Where shared frames are stored, and the type checks the config readers run before parsing.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * The app's folder under its external files directory, or under its internal files where no
     * external storage is mounted.
     */
    public static String getStoragePath(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, context.getString(R.string.app_storage_folder_name)).getPath();
    }

    public static void checkType(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive type " + type + " can't be parsed as an object");
        }
    }
}
