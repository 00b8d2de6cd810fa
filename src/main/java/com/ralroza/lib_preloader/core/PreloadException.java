package com.ralroza.lib_preloader.core;

/** Thrown when a preloaded result can't be had: the wait ran out or the preload failed. */
public class PreloadException extends Exception {
    public static final int ERROR_TIMEOUT = -1;
    public static final int ERROR_PRELOAD_FAILED = -2;
    public static final int ERROR_INTERRUPTED = -5;

    private final int errorCode;

    public PreloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
