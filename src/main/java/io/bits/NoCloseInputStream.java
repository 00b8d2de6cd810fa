/*
 * Passes reads through to the wrapped stream but ignores close, which leaves that stream open.
 */
package io.bits;

import java.io.FilterInputStream;
import java.io.InputStream;

public class NoCloseInputStream extends FilterInputStream {

    public NoCloseInputStream(InputStream in) {
        super(in);
    }

    @Override
    public void close() {
    }

}
