/*
 * Names the int values 1, 2 and 3 as constants; none uses 0.
 */
package norberix;

public final class Scene implements java.io.Serializable {
	
	// 直播场景
	public static final int _SceneLive = 1;
	public static final int _SceneKtv = 2;
	// UGC
	public static final int _SceneUgc = 3;

}
