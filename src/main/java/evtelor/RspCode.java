package evtelor;

import java.io.Serializable;

/**
 * Negative error codes from -12000 to -12005, one each for converting to a message or a mail and
 * for listing, creating, deleting or updating messages.
 */
public class RspCode implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _RSP_CODE_CONVERT_TO_MAIL_ERROR = -12001;
    public static final int _RSP_CODE_CONVERT_TO_MESSAGE_ERROR = -12000;
    public static final int _RSP_CODE_CREATE_MESSAGE_ERROR = -12003;
    public static final int _RSP_CODE_DELETE_MESSAGE_ERROR = -12004;
    public static final int _RSP_CODE_LIST_MESSAGES_ERROR = -12002;
    public static final int _RSP_CODE_UPDATE_MESSAGE_ERROR = -12005;
}
