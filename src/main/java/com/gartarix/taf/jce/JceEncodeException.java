/*
 * Unchecked exception holding just a message string and no extra state.
 */
package com.gartarix.taf.jce;

public class JceEncodeException extends RuntimeException {
    public JceEncodeException(String str) {
        super(str);
    }
}
