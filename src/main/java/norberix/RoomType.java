/*
 * Names the int values 0 through 3 as constants; no state or methods.
 */
package norberix;

public final class RoomType implements java.io.Serializable {
	
	// 无直播类型
	public static final int _TypeNone = 0;
	// k歌直播
	public static final int _TypeKtv = 1;
	// 双人娱乐
	public static final int _TypeTwins = 2;
	public static final int _TypeLive = 3;

}
