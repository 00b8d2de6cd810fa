/*
 * Holds three int constants for mail types (stranger, friend, first time) with the distinct values
 * 1, 2 and 4.
 */
package selvoro;

import java.io.Serializable;

public class MailType implements Serializable {

    private static final long serialVersionUID = 0L;
    public static final int _E_MAIL_TYPE_STRANGER = 1;
    public static final int _E_MAIL_TYPE_FRIEND = 2;
    public static final int _E_MAIL_TYPE_FIRST_TIME = 4;
}
