/*
 * Describes extra room settings on JCE tags 0 to 5: a device type, a string map for extensions, a
 * list of gift ids, a cap on singer count with its text descriptions, and a bitmask. Six
 * constructors fill a growing prefix of these fields. Three static prototypes, filled once at
 * class load, give readFrom the key, value and element types of the map and the lists. writeTo
 * always emits the int and long fields and skips each collection that is null, so a reader must
 * treat tags 1, 2 and 4 as possibly absent.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FriendKtvRoomOtherInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iDeviceType = 0;		/* 设备类型 */
	public Map<String, String> mapExt = null;		/* 扩展字段 */
	public ArrayList<Long> vecNegativeGiftId = null;		/* 负向礼物 */
	public long uPartySingerNumMax = 0L;		/* 演唱者最大个数 */
	public ArrayList<String> vctPartySingerDesc = null;		/* 演唱者说明 */
	public long uExposeMask = 0L;		/* 曝光标志位mask */

	public FriendKtvRoomOtherInfo()
	{
	}

	public FriendKtvRoomOtherInfo(int iDeviceType)
	{
		this.iDeviceType = iDeviceType;
	}

	public FriendKtvRoomOtherInfo(int iDeviceType, Map<String, String> mapExt)
	{
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
	}

	public FriendKtvRoomOtherInfo(int iDeviceType, Map<String, String> mapExt, ArrayList<Long> vecNegativeGiftId)
	{
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
		this.vecNegativeGiftId = vecNegativeGiftId;
	}

	public FriendKtvRoomOtherInfo(int iDeviceType, Map<String, String> mapExt, ArrayList<Long> vecNegativeGiftId, long uPartySingerNumMax)
	{
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
		this.vecNegativeGiftId = vecNegativeGiftId;
		this.uPartySingerNumMax = uPartySingerNumMax;
	}

	public FriendKtvRoomOtherInfo(int iDeviceType, Map<String, String> mapExt, ArrayList<Long> vecNegativeGiftId, long uPartySingerNumMax, ArrayList<String> vctPartySingerDesc)
	{
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
		this.vecNegativeGiftId = vecNegativeGiftId;
		this.uPartySingerNumMax = uPartySingerNumMax;
		this.vctPartySingerDesc = vctPartySingerDesc;
	}

	public FriendKtvRoomOtherInfo(int iDeviceType, Map<String, String> mapExt, ArrayList<Long> vecNegativeGiftId, long uPartySingerNumMax, ArrayList<String> vctPartySingerDesc, long uExposeMask)
	{
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
		this.vecNegativeGiftId = vecNegativeGiftId;
		this.uPartySingerNumMax = uPartySingerNumMax;
		this.vctPartySingerDesc = vctPartySingerDesc;
		this.uExposeMask = uExposeMask;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		iDeviceType = jceInputStream.read(iDeviceType, 0, false);
		// Map and list reads come back untyped, hence the casts. Each read uses its own prototype
		// so that tag 1 decodes as string-to-string, tag 2 as longs and tag 4 as strings.
		mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 1, false);
		vecNegativeGiftId = (ArrayList<Long>) jceInputStream.read(cache_vecNegativeGiftId, 2, false);
		uPartySingerNumMax = jceInputStream.read(uPartySingerNumMax, 3, false);
		vctPartySingerDesc = (ArrayList<String>) jceInputStream.read(cache_vctPartySingerDesc, 4, false);
		uExposeMask = jceInputStream.read(uExposeMask, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Tags are written in rising order from 0 to 5, the same numbers readFrom asks for.
		// Renumbering either side alone breaks decoding.
		jceOutputStream.write(iDeviceType, 0);
		if (null != mapExt) {
			jceOutputStream.write(mapExt, 1);
		}
		if (null != vecNegativeGiftId) {
			jceOutputStream.write(vecNegativeGiftId, 2);
		}
		jceOutputStream.write(uPartySingerNumMax, 3);
		if (null != vctPartySingerDesc) {
			jceOutputStream.write(vctPartySingerDesc, 4);
		}
		// The mask goes out on tag 5 even when zero. It is then read back with its current value
		// as the default.
		jceOutputStream.write(uExposeMask, 5);
	}

	public static Map<String, String> cache_mapExt;
	public static ArrayList<Long> cache_vecNegativeGiftId;
	public static ArrayList<String> cache_vctPartySingerDesc;

	static {
		cache_mapExt = new HashMap<String, String>();
		// The single empty entry exists only so the stream can see a String key and a String value
		// type for tag 1.
		cache_mapExt.put("", "");

		cache_vecNegativeGiftId = new ArrayList<Long>();
		// Adding 0L makes the element a Long, which is what tag 2 must decode as. The next list
		// does the same for strings on tag 4.
		cache_vecNegativeGiftId.add(0L);

		cache_vctPartySingerDesc = new ArrayList<String>();
		cache_vctPartySingerDesc.add("");
	}
}
