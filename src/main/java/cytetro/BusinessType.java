/*
 * Integer codes for a business type: 0 means invalid and 1 means group.
 */
package cytetro;

import java.io.Serializable;

public class BusinessType implements Serializable {
    public static final int _BUSINESS_TYPE_INVALID = 0;
    public static final int _BUSINESS_TYPE_GROUP = 1;
    private static final long serialVersionUID = 0L;
}
