/*
 * Unchecked exception that only carries a message, with no added behaviour.
 */
package com.gartarix.taf.jce;

public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String str) {
        super(str);
    }
}
