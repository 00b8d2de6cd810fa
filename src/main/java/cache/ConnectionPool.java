package cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * A file cache of downloads under one name: each url key stands for one file, kept in the app's
 * internal cache folder or, when asked, in its external one.
 */
public class ConnectionPool {
    private final Context context;
    private final String name;
    public final int capacity;
    public final int externalCapacity;
    public final boolean persist;

    public ConnectionPool(Context context, String name, int capacity, int externalCapacity, boolean persist) {
        this.context = context;
        this.name = name;
        this.capacity = capacity;
        this.externalCapacity = externalCapacity;
        this.persist = persist;
    }

    private File getDir(boolean internal) {
        File root = null;
        if (!internal) {
            root = context.getExternalCacheDir();
        }
        if (root == null) {
            root = persist ? context.getFilesDir() : context.getCacheDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The path of the key's file, in the internal folder. */
    public String getCachePath(String urlKey) {
        return getCachePath(urlKey, true);
    }

    public String getCachePath(String urlKey, boolean internal) {
        if (TextUtils.isEmpty(urlKey)) {
            return null;
        }
        return new File(getDir(internal), urlKey).getAbsolutePath();
    }

    /** The key's file where it is held (internal folder first), else null. */
    public File getCacheFile(String urlKey) {
        if (TextUtils.isEmpty(urlKey)) {
            return null;
        }
        File file = new File(getDir(true), urlKey);
        if (file.exists()) {
            return file;
        }
        file = new File(getDir(false), urlKey);
        return file.exists() ? file : null;
    }

    public void removeCache(String urlKey) {
        if (TextUtils.isEmpty(urlKey)) {
            return;
        }
        new File(getDir(true), urlKey).delete();
        new File(getDir(false), urlKey).delete();
    }

    public void clearCache() {
        clear(getDir(true));
        clear(getDir(false));
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
