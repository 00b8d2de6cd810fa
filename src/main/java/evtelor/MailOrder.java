package evtelor;

import java.io.Serializable;

/**
 * Integer order codes: 0 for TO_NEW, 1 for TO_OLD and 100 for SEQ_ID_DESC.
 */
public class MailOrder implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIL_ORDER_SEQ_ID_DESC = 100;
    public static final int _MAIL_ORDER_TO_NEW = 0;
    public static final int _MAIL_ORDER_TO_OLD = 1;
}
