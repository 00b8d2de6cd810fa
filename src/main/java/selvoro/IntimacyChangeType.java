/*
 * Defines two int constants, _INTIMACY_CHANGE_TYPE_ADD with value 1 and _INTIMACY_CHANGE_TYPE_DESC
 * with value 2.
 */
package selvoro;

import java.io.Serializable;

public class IntimacyChangeType implements Serializable {
    public static final int _INTIMACY_CHANGE_TYPE_ADD = 1;
    public static final int _INTIMACY_CHANGE_TYPE_DESC = 2;
    private static final long serialVersionUID = 0;
}
