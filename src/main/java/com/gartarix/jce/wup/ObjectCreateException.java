/*
 * Unchecked exception, thrown without a message or with a wrapped cause.
 */
package com.gartarix.jce.wup;

public class ObjectCreateException extends RuntimeException {
    public ObjectCreateException() {
    }

    public ObjectCreateException(Throwable cause) {
        super(cause);
    }
}
