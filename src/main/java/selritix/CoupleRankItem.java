/*
 * Carries one ranking entry that pairs two user-room records with a gift total, an order value and
 * a list of top users, and converts it to and from JCE tags 0 to 4. The static templates tell
 * readFrom which struct and element types to build. writeTo emits the same tags in the same order,
 * skipping null references but always writing both longs.
 */
package selritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CoupleRankItem extends JceStruct
{
	// Template instances used to tell the reader the value types when decoding
	public static UserRoomInfo cache_stAnchorUserRoomInfo;
	public static UserRoomInfo cache_stFansUserRoomInfo;
	public static ArrayList<UserRankItem> cache_vctTopUser;
	private static final long serialVersionUID = 0L;
	public UserRoomInfo stAnchorUserRoomInfo;
	public UserRoomInfo stFansUserRoomInfo;
	public long uGiftTotal;
	public long uOrder;
	public ArrayList<UserRankItem> vctTopUser;

	static
	{
		// The two records get separate template instances even though they share a type, so each
		// readStruct call has its own.
		cache_stAnchorUserRoomInfo = new UserRoomInfo();
		cache_stFansUserRoomInfo = new UserRoomInfo();
		cache_vctTopUser = new ArrayList();
		// One element is added so the reader has an element type for the decoded list.
		UserRankItem item = new UserRankItem();
		cache_vctTopUser.add(item);
	}

	/**
	 * References start as null and both counters as zero, so a fresh instance writes only tags 2
	 * and 3, both as zero.
	 */
	public CoupleRankItem()
	{
		this.stAnchorUserRoomInfo = null;
		this.stFansUserRoomInfo = null;
		this.uGiftTotal = 0L;
		this.uOrder = 0L;
		this.vctTopUser = null;
	}

	/**
	 * Each shorter constructor sets the fields it does not take to the same defaults as the
	 * no-argument one, so a value left out matches a fresh instance.
	 */
	public CoupleRankItem(UserRoomInfo stAnchorUserRoomInfo)
	{
		this.stFansUserRoomInfo = null;
		this.uGiftTotal = 0L;
		this.uOrder = 0L;
		this.vctTopUser = null;
		this.stAnchorUserRoomInfo = stAnchorUserRoomInfo;
	}

	public CoupleRankItem(UserRoomInfo stAnchorUserRoomInfo, UserRoomInfo stFansUserRoomInfo)
	{
		this.uGiftTotal = 0L;
		this.uOrder = 0L;
		this.vctTopUser = null;
		this.stAnchorUserRoomInfo = stAnchorUserRoomInfo;
		this.stFansUserRoomInfo = stFansUserRoomInfo;
	}

	public CoupleRankItem(UserRoomInfo stAnchorUserRoomInfo, UserRoomInfo stFansUserRoomInfo, long uGiftTotal)
	{
		this.uOrder = 0L;
		this.vctTopUser = null;
		this.stAnchorUserRoomInfo = stAnchorUserRoomInfo;
		this.stFansUserRoomInfo = stFansUserRoomInfo;
		this.uGiftTotal = uGiftTotal;
	}

	public CoupleRankItem(UserRoomInfo stAnchorUserRoomInfo, UserRoomInfo stFansUserRoomInfo, long uGiftTotal, long uOrder)
	{
		this.vctTopUser = null;
		this.stAnchorUserRoomInfo = stAnchorUserRoomInfo;
		this.stFansUserRoomInfo = stFansUserRoomInfo;
		this.uGiftTotal = uGiftTotal;
		this.uOrder = uOrder;
	}

	public CoupleRankItem(UserRoomInfo stAnchorUserRoomInfo, UserRoomInfo stFansUserRoomInfo, long uGiftTotal, long uOrder, ArrayList<UserRankItem> vctTopUser)
	{
		this.stAnchorUserRoomInfo = stAnchorUserRoomInfo;
		this.stFansUserRoomInfo = stFansUserRoomInfo;
		this.uGiftTotal = uGiftTotal;
		this.uOrder = uOrder;
		this.vctTopUser = vctTopUser;
	}

	@Override
	public void readFrom(JceInputStream reader)
	{
		// Both struct reads pass false for required, so a missing tag 0 or 1 does not fail the
		// decode.
		this.stAnchorUserRoomInfo = ((UserRoomInfo)reader.readStruct(cache_stAnchorUserRoomInfo, 0, false));
		this.stFansUserRoomInfo = ((UserRoomInfo)reader.readStruct(cache_stFansUserRoomInfo, 1, false));
		// The current value is passed as the fallback, so an absent tag 2 leaves uGiftTotal as it
		// was before the call.
		this.uGiftTotal = reader.readLong(this.uGiftTotal, 2, false);
		this.uOrder = reader.readLong(this.uOrder, 3, false);
		// Elements of the top-user list are built from the UserRankItem held in cache_vctTopUser.
		this.vctTopUser = ((ArrayList)reader.read(cache_vctTopUser, 4, false));
	}

	@Override
	public void writeTo(JceOutputStream writer)
	{
		if (this.stAnchorUserRoomInfo != null)
			writer.writeStruct(this.stAnchorUserRoomInfo, 0);
		if (this.stFansUserRoomInfo != null)
			writer.writeStruct(this.stFansUserRoomInfo, 1);
		// Both longs are written unconditionally, zero included, so a reader of this output always
		// finds tags 2 and 3.
		writer.writeLong(this.uGiftTotal, 2);
		writer.writeLong(this.uOrder, 3);
		if (this.vctTopUser != null)
			writer.writeList(this.vctTopUser, 4);
	}
}
