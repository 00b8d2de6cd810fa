/*
 * Shared instance that gives the external storage root as an absolute path. getExternalStoragePath
 * returns the same directory whatever isAudio is.
 */
package app.storage;

import android.os.Environment;

public class PathProvider {
    public static PathProvider instance = new PathProvider();

    public String getExternalStoragePath(boolean isAudio) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public String resolveNamePair(String name, String path) { return ""; }

    public String resolveName(String name) { return ""; }

    public boolean isAvailable() { return true; }

    public void writeChunk(int type, byte[] data, int offset, int length) {}
}
