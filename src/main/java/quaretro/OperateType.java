/*
 * Plain int codes, unknown 0, update 1 and query 2, kept as public constants on a serializable
 * class.
 */
package quaretro;

import java.io.Serializable;

public class OperateType implements Serializable {
    public static final int _E_OPERATE_TYPE_UNKNOWN = 0;
    public static final int _E_OPERATE_TYPE_UPDATE = 1;
    public static final int _E_OPERATE_TYPE_QUERY = 2;
    private static final long serialVersionUID = 0L;
}
