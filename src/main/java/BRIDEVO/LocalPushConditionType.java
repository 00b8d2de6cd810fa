/*
 * Int codes for a local push condition, 0 for DEFAULT and 1 for NEW_USER.
 */
package BRIDEVO;

import java.io.Serializable;

public class LocalPushConditionType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_CONDITION_TYPE_DEFAULT = 0;

    public static final int _E_CONDITION_TYPE_NEW_USER = 1;
}
