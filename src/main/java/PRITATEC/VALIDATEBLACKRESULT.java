/*
 * Result codes for a black-list check: 0 means not listed, and the other two constants mark the
 * two in-black cases.
 */
package PRITATEC;

import java.io.Serializable;

/**
 * valiateBlack结果
 */
public class VALIDATEBLACKRESULT implements Serializable {
    public final static int _NOT_IN_BLACK = 0x0000;
    public final static int _IN_UID_BLACK = 0x0001;
    public final static int _IN_HOSTUID_BLACK = 0x0002;

    private static final long serialVersionUID = 0L;
}
