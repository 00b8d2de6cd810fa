/*
 * Creates one shared loader for the av1d_jni native library during class initialization and
 * reports whether that library could be loaded.
 */
package av1;

import com.google.android.exoplayer2.util.LibraryLoader;

import v0.f1_2;

/** Loads the av1d native library. */
public final class Av1dLoader {

  public static final LibraryLoader loader;

  static {
    f1_2.a("goog.exo.av1d");
    loader =
        new LibraryLoader("av1d_jni") {
          @Override
          public void loadLibrary(String name) {
            System.loadLibrary(name);
          }
        };
  }

  public static boolean isAvailable() {
    return loader.isAvailable();
  }
}
