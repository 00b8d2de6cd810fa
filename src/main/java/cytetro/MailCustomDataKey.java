/*
 * Holds two int key constants, 1 and 100, and no instance state.
 */
package cytetro;

import java.io.Serializable;

public class MailCustomDataKey implements Serializable
{
    public static final int _MAIL_CUSTOM_DATA_KEY_EXTRA_INFO = 1;
    public static final int _MAIL_CUSTOM_DATA_KEY_PAY_CHAT = 100;
    private static final long serialVersionUID = 0L;
}
