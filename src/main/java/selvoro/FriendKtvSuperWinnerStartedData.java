/*
 * Records a super-winner session that has started: its ids, creation and start times, the winner
 * uid, the list of player uids and four fee amounts. The fields are serialized in JCE tagged form
 * under tags 0 to 10 in declaration order, with vctPlayer at tag 6 as a list of longs. readFrom
 * decodes that list by passing cache_vctPlayer, a one-element list filled by the static
 * initializer, which runs when the class is initialized and so before any read. writeTo emits the
 * same tags, skipping null strings and a null player list.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvSuperWinnerStartedData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared template, not a data holder; its single element is a Long placeholder that only marks
	 * the element type for decoding.
	 */
	public static ArrayList<Long> cache_vctPlayer;

	/**
	 * No player list by default, so writeTo on a fresh instance omits tag 6 while still writing
	 * tags 0 to 5 and 7 to 10.
	 */
	public FriendKtvSuperWinnerStartedData()
	{
		this.strSuperWinnerId = "";
		this.strRoomId = "";
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uStartedTime = 0L;
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
	}

	public String strSuperWinnerId;
	public String strRoomId;
	public String strShowId;
	public long uCreatedTime;
	public long uStartedTime;
	public long uWinnerUid;
	/**
	 * Player uids as a list of Long; the constructors store the list passed in directly, so it is
	 * the same object the instance later writes out.
	 */
	public ArrayList<Long> vctPlayer;
	public long uWinnerFee;
	public long uAnchorFee;
	public long uPlatformFee;
	public long uAdmissionFee;

	/**
	 * The constructors form a chain from one to eleven arguments in field order; each takes a
	 * prefix of the fields and sets the rest to the no-argument defaults, so passing six arguments
	 * leaves vctPlayer null and all four fees at 0.
	 */
	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId)
	{
		this.strRoomId = "";
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uStartedTime = 0L;
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
	}

	
	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId)
	{
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uStartedTime = 0L;
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId)
	{
		this.uCreatedTime = 0L;
		this.uStartedTime = 0L;
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime)
	{
		this.uStartedTime = 0L;
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime)
	{
		this.uWinnerUid = 0L;
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid)
	{
		this.vctPlayer = null;
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
	}

	/**
	 * From here on the list parameter is stored as given; passing null gives the same result as
	 * the six-argument constructor.
	 */
	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid, ArrayList<Long> vctPlayer)
	{
		this.uWinnerFee = 0L;
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
		this.vctPlayer = vctPlayer;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid, ArrayList<Long> vctPlayer, long uWinnerFee)
	{
		this.uAnchorFee = 0L;
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
		this.vctPlayer = vctPlayer;
		this.uWinnerFee = uWinnerFee;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid, ArrayList<Long> vctPlayer, long uWinnerFee, long uAnchorFee)
	{
		this.uPlatformFee = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
		this.vctPlayer = vctPlayer;
		this.uWinnerFee = uWinnerFee;
		this.uAnchorFee = uAnchorFee;
	}

	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid, ArrayList<Long> vctPlayer, long uWinnerFee, long uAnchorFee, long uPlatformFee)
	{
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
		this.vctPlayer = vctPlayer;
		this.uWinnerFee = uWinnerFee;
		this.uAnchorFee = uAnchorFee;
		this.uPlatformFee = uPlatformFee;
	}

	/**
	 * The only constructor that sets every field from its arguments.
	 */
	public FriendKtvSuperWinnerStartedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uStartedTime, long uWinnerUid, ArrayList<Long> vctPlayer, long uWinnerFee, long uAnchorFee, long uPlatformFee, long uAdmissionFee)
	{
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uStartedTime = uStartedTime;
		this.uWinnerUid = uWinnerUid;
		this.vctPlayer = vctPlayer;
		this.uWinnerFee = uWinnerFee;
		this.uAnchorFee = uAnchorFee;
		this.uPlatformFee = uPlatformFee;
		this.uAdmissionFee = uAdmissionFee;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// All eleven tags are optional on read: a missing long tag leaves the field at its current
		// value, which readFrom passes as the fallback.
		this.strSuperWinnerId = jceInputStream.readString(0, false);
		this.strRoomId = jceInputStream.readString(1, false);
		this.strShowId = jceInputStream.readString(2, false);
		this.uCreatedTime = jceInputStream.read(this.uCreatedTime, 3, false);
		this.uStartedTime = jceInputStream.read(this.uStartedTime, 4, false);
		this.uWinnerUid = jceInputStream.read(this.uWinnerUid, 5, false);
		// Tag 6 is decoded as a list shaped like cache_vctPlayer, so its elements are read as
		// longs; the result is cast to a raw ArrayList and assigned unchecked to the typed field.
		this.vctPlayer = (ArrayList)jceInputStream.read(cache_vctPlayer, 6, false);
		this.uWinnerFee = jceInputStream.read(this.uWinnerFee, 7, false);
		this.uAnchorFee = jceInputStream.read(this.uAnchorFee, 8, false);
		this.uPlatformFee = jceInputStream.read(this.uPlatformFee, 9, false);
		this.uAdmissionFee = jceInputStream.read(this.uAdmissionFee, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Null strings are skipped, so a reader sees those tags as absent; the longs at 3 to 5 and
		// 7 to 10 are written even when zero.
		if (this.strSuperWinnerId != null) {
			jceOutputStream.write(this.strSuperWinnerId, 0);
		}
		if (this.strRoomId != null) {
			jceOutputStream.write(this.strRoomId, 1);
		}
		if (this.strShowId != null) {
			jceOutputStream.write(this.strShowId, 2);
		}
		jceOutputStream.write(this.uCreatedTime, 3);
		jceOutputStream.write(this.uStartedTime, 4);
		jceOutputStream.write(this.uWinnerUid, 5);
		// A null list is skipped rather than written as empty, so tag 6 is absent in the output;
		// an empty non-null list is still written.
		if (this.vctPlayer != null) {
			jceOutputStream.write(this.vctPlayer, 6);
		}
		jceOutputStream.write(this.uWinnerFee, 7);
		jceOutputStream.write(this.uAnchorFee, 8);
		jceOutputStream.write(this.uPlatformFee, 9);
		jceOutputStream.write(this.uAdmissionFee, 10);
	}

	// template list whose element type tells readFrom how to decode vctPlayer
	static {
		// One Long element is enough because the decoder only needs it to know that each element
		// is a long.
		cache_vctPlayer = new ArrayList();
		cache_vctPlayer.add(Long.valueOf(0L));

	}
}
