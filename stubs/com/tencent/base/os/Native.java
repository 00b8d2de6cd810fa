// Stands in for the base SDK's native-library loader (com.tencent.base.os.Native); the WNS libraries are not shipped, so a load answers as a missing library.
package com.tencent.base.os;

public final class Native {
    private Native() {
    }

    /** Loads the named library; false when the device holds no such library. */
    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    /** A native start or call that could not be made. */
    public static class NativeException extends RuntimeException {
        public NativeException(String message) {
            super(message);
        }

        public NativeException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
