package com.tencent.ralroza.web.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;
import java.io.Writer;

/**
 * A writer that implements the 'write' methods to work with a StringBuilder. A helpful
 * and more performant replacement to StringWriter.
 */
public class StringBuilderWriter extends Writer implements Serializable {

    /** For Java Serialization. */
    private static final long serialVersionUID = -146927496096066153L;

    /** Internal char sequence to write to */
    private final StringBuilder builder;

    /**
     * Constructs a new {@link StringBuilderWriter} with a default capacity.
     */
    public StringBuilderWriter() {
        // Not synchronized, unlike StringWriter's StringBuffer; share an instance across threads
        // only with outside locking.
        this.builder = new StringBuilder();
    }

    /**
     * Constructs a new {@link StringBuilderWriter} with the specified
     * capacity.
     * @param capacity the initial capacity of the builder
     */
    public StringBuilderWriter(final int capacity) {
        // A negative capacity throws NegativeArraySizeException.
        this.builder = new StringBuilder(capacity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        // no-op
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void flush() {
        // no-op
    }

    /**
     * Returns the contents of the char sequence being written to in the form of a String.
     * @return the contents of the sequence
     */
    @Override
    public String toString() {
        // close() and flush() do nothing, so the contents stay readable here and writes after
        // close still append.
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[35] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 19485);
            if (ret.isSupported) {
                return (String)ret.result;
            }
        }
        return this.builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(final String value) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[34] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(value, this, 19480).isSupported) {
            return;
        }
        // A null string is silently ignored instead of throwing.
        if (value != null) {
            this.builder.append(value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(final char[] value, final int offset, final int length) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[35] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { value, offset, Integer.valueOf(length) }, this, 19482).isSupported) {
            return;
        }
        // A null array is ignored; an out-of-range slice throws, e.g. a 5-char array with offset 3
        // and length 4.
        if (value != null) {
            this.builder.append(value, offset, length);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Writer append(final CharSequence value) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[33] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(value, this, 19471);
            if (ret.isSupported) {
                return (Writer)ret.result;
            }
        }
        // Unlike write(String), a null CharSequence is appended as the four characters "null".
        this.builder.append(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Writer append(final CharSequence value, final int start, final int end) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[34] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[] { value, Integer.valueOf(start), Integer.valueOf(end) }, this, 19477);
            if (ret.isSupported) {
                return (Writer)ret.result;
            }
        }
        // end is exclusive: append("abcdef", 1, 4) adds "bcd".
        this.builder.append(value, start, end);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Writer append(final char value) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[33] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(Character.valueOf(value), this, 19469);
            if (ret.isSupported) {
                return (Writer)ret.result;
            }
        }
        this.builder.append(value);
        return this;
    }

}
