/*
 * Names the int values 0 through 4 as constants in ascending order; the class has no state or
 * methods.
 */
package norberix;

public final class RoomSubType implements java.io.Serializable {
	
	// 无子类型
	public static final int _SubTypeNone = 0;
	public static final int _SubTypeKtvSocialKtv = 1;
	public static final int _SubTypeKtvKtv = 2;
	public static final int _SubTypeKtvFriendKtv = 3;
	public static final int _SubTypeLive = 4;

}
