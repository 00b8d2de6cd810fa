/*
 * Holds the single int constant _APP_ID_NEW_GIFT, set to 1000, in a serializable holder class.
 */
package fenlevio;

import java.io.Serializable;

public class APP_ID implements Serializable {
    private static final long serialVersionUID = 0L;
    
    public static final int _APP_ID_NEW_GIFT = 1000;
}
