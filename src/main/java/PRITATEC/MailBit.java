/*
 * Bit flags for mail relations; each constant is a distinct bit, so values can be combined with OR
 * and tested with AND.
 */
package PRITATEC;

import java.io.Serializable;

public class MailBit implements Serializable {
    public final static int _MAIL_IN_BLACK = 0x01;
    public final static int _MAIL_IN_BLACK_RE = 0x02;
    public final static int _MAIL_IN_BLOCK = 0x04;
    public final static int _MAIL_IN_BLOCK_RE = 0x08;

    private static final long serialVersionUID = 0L;
}
