/*
 * Int codes 0 to 4 for filter operations: a compare type plus four bitmap types named OR, AND,
 * NOT_OR and NOT_AND.
 */
package musicsearch;

import java.io.Serializable;

public class ValueOpType implements Serializable
{
	private static final long serialVersionUID = 0L;
    public static final int _E_NUM_FILTER_TYPE_COMPARE = 0;
    public static final int _E_NUM_FILTER_TYPE_BITMAP_OR = 1;
    public static final int _E_NUM_FILTER_TYPE_BITMAP_AND = 2;
    public static final int _E_NUM_FILTER_TYPE_BITMAP_NOT_OR = 3;
    public static final int _E_NUM_FILTER_TYPE_BITMAP_NOT_AND = 4;
}
