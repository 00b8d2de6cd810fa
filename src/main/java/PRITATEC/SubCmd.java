/*
 * Sub-command codes grouped by range: 0x0001-0x0007 general, 0x0011-0x0015 black list,
 * 0x0021-0x0024 uncare list, 0x0031-0x0034 mail block and message options.
 */
package PRITATEC;

import java.io.Serializable;

public class SubCmd implements Serializable {
    public final static int _CMD_GET_FRIRIGHTDATA = 0x0001;
    public final static int _CMD_VALIDATE_PUSH = 0x0002;
    public final static int _CMD_VALIDATE_RIGHT = 0x0003;
    public final static int _CMD_GET_RIGHTFLAG = 0x0004;
    public final static int _CMD_SET_RIGHTFLAG = 0x0005;
    public final static int _CMD_GET_FRIDATA = 0x0006;
    public final static int _CMD_GET_ALLRELATION = 0x0007;

    public final static int _CMD_GET_UNCARE = 0x0021;   // 33
    /**
     * Within the uncare and black groups ADD is declared after SET but has the lower code, so
     * source order is not numeric order.
     */
    public final static int _CMD_SET_UNCARE = 0x0023;
    public final static int _CMD_ADD_UNCARE = 0x0022;
    public final static int _CMD_DEL_UNCARE = 0x0024;

    public final static int _CMD_GET_BLACK = 0x0011;
    public final static int _CMD_SET_BLACK = 0x0013;
    public final static int _CMD_ADD_BLACK = 0x0012;
    public final static int _CMD_DEL_BLACK = 0x0014;
    public final static int _CMD_VALIDATE_BLACK = 0x0015;

    /**
     * _CMD_GET_MSG_OPTION below continues this range at 0x0034, right after the mail block codes.
     */
    public final static int _CMD_VALIDATE_MAIL_BLOCK = 0x0031;
    public final static int _CMD_ADD_MAIL_BLOCK = 0x0032;
    public final static int _CMD_DEL_MAIL_BLOCK = 0x0033;

    public final static int _CMD_GET_MSG_OPTION = 0x0034;

    private static final long serialVersionUID = 0L;
}
