/*
 * Integer constants for category levels: 0 marks invalid, 1 the first level and 2 the second.
 */
package jalvirix;

import java.io.Serializable;

public class CategoryLevel implements Serializable {
    public static final int _CATEGORY_LEVEL_FIRST = 1;
    public static final int _CATEGORY_LEVEL_INVALID = 0;
    public static final int _CATEGORY_LEVEL_SECOND = 2;
    private static final long serialVersionUID = 0;
}
