/*
 * Integer command codes: 99 under the MAIL_DB_PROXY name, and 1 to 4 for its LIST, ADD, DELETE and
 * UPDATE entries.
 */
package evtelor;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _CMD_MAIL_DB_PROXY = 99;
    public static final int _CMD_MAIL_DB_PROXY_ADD_MAIL = 2;
    public static final int _CMD_MAIL_DB_PROXY_DELETE_MAIL = 3;
    public static final int _CMD_MAIL_DB_PROXY_LIST_MAIL = 1;
    public static final int _CMD_MAIL_DB_PROXY_UPDATE_MAIL = 4;
}
