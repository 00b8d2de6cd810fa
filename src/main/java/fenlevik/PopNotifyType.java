/*
 * Defines integer constants for two pop notification types; the class has no instance state.
 */
package fenlevik;

import java.io.Serializable;

public class PopNotifyType implements Serializable {
    public static final int _POP_NOTIFY_DATA_REPORT = 257;
    public static final int _POP_NOTIFY_GROUP = 513;
    private static final long serialVersionUID = 0L;
}
