/*
 * Integer codes for query comparison operators, numbered 1 through 7 and declared as constants.
 * The class has no fields or methods of its own.
 */
package solteza;

import java.io.Serializable;

public final class QueryOperate implements Serializable {
    public static final int _QueryEqual = 5;
    public static final int _QueryGreater = 1;
    public static final int _QueryGreaterAndEqual = 2;
    public static final int _QueryLess = 3;
    public static final int _QueryLessAndEqual = 4;
    public static final int _QueryLike = 7;
    public static final int _QueryNotEqual = 6;
}
