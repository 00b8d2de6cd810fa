package com.tencent.karaoke.badge;

/**
 * A launcher refused or could not take a badge count.
 */
public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(Exception cause) {
        super(cause);
    }
}
