/*
 * Abstract key for a cached package, compared against a GamePackage by name, location and token.
 */
package app.core;

import app.game.GamePackage;

import java.io.File;

public abstract class CacheKey {
    public static final File EMPTY_FILE = new File("");

    public abstract File getDir();

    public abstract File getFile();

    public abstract String getName();

    public abstract int getType();

    public abstract String getToken();

    /**
     * Casts the argument to GamePackage, so any other subtype throws. The names must match and be
     * non-empty, and the dir must differ from EMPTY_FILE. An equal file then means true; otherwise
     * the dirs must match and both tokens must be non-null and equal.
     */
    public boolean matches(CacheKey cacheKey) {
        String name = getName();
        GamePackage gamePackage = (GamePackage) cacheKey;
        if (!name.equals(gamePackage.name)) return false;
        if (getName().equals("") || getDir().equals(EMPTY_FILE)) return false;
        if (getFile().equals(gamePackage.file)) return true;
        if (!getDir().equals(gamePackage.dir)) return false;
        String token = getToken();
        String token2 = gamePackage.info.token;
        return token != null && token2 != null && token2.equals(token);
    }
}
