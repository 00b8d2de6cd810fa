/*
 * Answers a bonus history request on JCE tags 0 to 2 with a list of FriendKtvRoomBonusInfo
 * entries, the passback bytes for fetching the next page, and a more-data flag. Static prototypes,
 * built once at class load, tell readFrom the list's element type and the byte-vector type. A null
 * list or null passback is skipped when writing.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvRoomHistoryBonusRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<FriendKtvRoomBonusInfo> vctBonusHistory = null;		/* 钻石历史记录 */
	public byte[] vctPassback = null;		/* 回传数据 */
	/**
	 * Starts true, and readFrom keeps the current value when tag 2 is absent, so a message without
	 * the flag reads as having more data.
	 */
	public boolean bHasMore = true;		/* 是否还有更多数据 */

	public FriendKtvRoomHistoryBonusRsp()
	{
	}

	public FriendKtvRoomHistoryBonusRsp(ArrayList<FriendKtvRoomBonusInfo> vctBonusHistory)
	{
		this.vctBonusHistory = vctBonusHistory;
	}

	public FriendKtvRoomHistoryBonusRsp(ArrayList<FriendKtvRoomBonusInfo> vctBonusHistory, byte[] vctPassback)
	{
		this.vctBonusHistory = vctBonusHistory;
		this.vctPassback = vctPassback;
	}

	public FriendKtvRoomHistoryBonusRsp(ArrayList<FriendKtvRoomBonusInfo> vctBonusHistory, byte[] vctPassback, boolean bHasMore)
	{
		this.vctBonusHistory = vctBonusHistory;
		this.vctPassback = vctPassback;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		vctBonusHistory = (ArrayList<FriendKtvRoomBonusInfo>) jceInputStream.read(cache_vctBonusHistory, 0, false);
		vctPassback = jceInputStream.read(cache_vctPassback, 1, false);
		bHasMore = jceInputStream.read(bHasMore, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != vctBonusHistory) {
			jceOutputStream.write(vctBonusHistory, 0);
		}
		if (null != vctPassback) {
			jceOutputStream.write(vctPassback, 1);
		}
		jceOutputStream.write(bHasMore, 2);
	}

	/**
	 * Generic types are erased at run time, so this list carries one default
	 * FriendKtvRoomBonusInfo to show the stream which struct to build for each element of tag 0.
	 */
	public static ArrayList<FriendKtvRoomBonusInfo> cache_vctBonusHistory = new ArrayList<FriendKtvRoomBonusInfo>();
	public static byte[] cache_vctPassback;

	static {
		FriendKtvRoomBonusInfo bonusInfo = new FriendKtvRoomBonusInfo();
		cache_vctBonusHistory.add(bonusInfo);

		cache_vctPassback = new byte[1];
		cache_vctPassback[0] = 0;
	}
}
