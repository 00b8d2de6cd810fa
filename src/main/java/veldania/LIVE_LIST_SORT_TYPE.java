/*
 * Int constants that name three live-list sort orders, numbered 0 to 2; the class holds no
 * instance state.
 */
package veldania;

import java.io.Serializable;

public class LIVE_LIST_SORT_TYPE implements Serializable {
    public static final int _TYPE_SORT_BY_AUDIENCE_NUM = 0;
    public static final int _TYPE_SORT_BY_INCOME = 1;
    public static final int _TYPE_SORT_BY_SEX_SCORE = 2;
    private static final long serialVersionUID = 0;
}
