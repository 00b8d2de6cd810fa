package evtelor;

import java.io.Serializable;

/**
 * Two integer delete type codes: 0 for ALL and 1 for SEQ.
 */
public class MailDeleteType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIL_DELETE_ALL = 0;
    public static final int _MAIL_DELETE_SEQ = 1;
}
