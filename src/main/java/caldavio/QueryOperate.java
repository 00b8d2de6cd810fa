/*
 * Integer codes for six comparison operators; they are plain int constants, so nothing here limits
 * a value to these codes.
 */
package caldavio;

import java.io.Serializable;

/**
 * 简介：
 * 对比方式
 * 字段：
 * _QueryEqual
 * _QueryNotEqual
 * _QueryGreater
 * _QueryGreaterAndEqual
 * _QueryLess
 * _QueryLessAndEqual
 */
public final class QueryOperate implements Serializable{

	/**
	 * Codes start at 1, so 0 matches no operator.
	 */
	public final static int _QueryEqual = 1;
	public final static int _QueryNotEqual = 2;
	public final static int _QueryGreater = 3;
	public final static int _QueryGreaterAndEqual = 4;
	public final static int _QueryLess = 5;
	public final static int _QueryLessAndEqual = 6;
}
