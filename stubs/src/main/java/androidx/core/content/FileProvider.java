/*
 * Roots are read again on every call with no cache, and every provider method answers nothing,
 * unlike AndroidX, which caches the strategy and serves file types, queries and deletes.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;

import provider.PathConfig;

/**
 * Stand-in for AndroidX's FileProvider: shares files under the roots named in the provider's
 * android.support.FILE_PROVIDER_PATHS xml as content://authority/root-name/path URIs. Only the
 * roots are worked out here; the provider itself answers no queries.
 */
public class FileProvider extends ContentProvider {

    /**
     * Reads the roots of the provider with this authority from its paths xml.
     */
    public static PathConfig getPathStrategy(Context context, String authority) {
        PathConfig config = new PathConfig(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser in = info == null ? null : info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for " + authority);
        }
        try {
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base;
                switch (in.getName()) {
                    case "files-path":
                        base = context.getFilesDir();
                        break;
                    case "cache-path":
                        base = context.getCacheDir();
                        break;
                    case "external-files-path":
                        base = context.getExternalFilesDir(null);
                        break;
                    case "external-cache-path":
                        base = context.getExternalCacheDir();
                        break;
                    // Unlike AndroidX, root-path and external-path tags get no root here and are
                    // skipped.
                    default:
                        base = null;
                }
                String path = in.getAttributeValue(null, "path");
                if (base != null) {
                    // An empty or missing name is not rejected here, though AndroidX throws.
                    config.roots.put(in.getAttributeValue(null, "name"),
                            new File(base, path == null ? "." : path).getCanonicalFile());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            in.close();
        }
        return config;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
