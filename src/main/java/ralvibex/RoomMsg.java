/*
 * Defines a room message record and converts it to and from the JCE tagged binary format. Each
 * field has a fixed numeric tag. readFrom fills fields from a JceInputStream, and writeTo emits
 * them to a JceOutputStream in the same ascending tag order. Nested users are RoomUserInfo
 * structs. The static cache_ objects are class-wide samples that the reader uses to learn which
 * types to decode for the struct and map tags.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and mutable. Reference fields may be null, and writeTo treats a null field as
 * an absent tag.
 */
public class RoomMsg extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iMsgType = 0;
	public int iMsgSubType = 0;
	public long uMask = 0L;
	/**
	 * stActUser and stEffectedUser start null, so a message built without them writes neither tag
	 * 3 nor tag 4.
	 */
	public RoomUserInfo stActUser = null;
	public RoomUserInfo stEffectedUser = null;
	/**
	 * String fields start as empty strings rather than null, so writeTo emits them unless a caller
	 * or readFrom sets them to null.
	 */
	public String strText = "";
	/**
	 * mapExt, mapExtByte and mapEvvivoExt start null and are written only once something sets
	 * them.
	 */
	public Map<String, String> mapExt = null;
	public String strRoomId = "";
	public String strShowId = "";
	public long uTimestamp = 0L;
	public long uUsec = 0L;
	public String msgID = "";
	public Map<String, byte[]> mapExtByte = null;
	public Map<String, String> mapEvvivoExt = null;

	/**
	 * Numeric fields keep these declared defaults when readFrom finds their tags missing from the
	 * stream.
	 */
	public RoomMsg() {
	}

	/**
	 * Each following constructor sets one more field than the one before it, in tag order. For
	 * example, RoomMsg(3, 7) sets iMsgType 3 and iMsgSubType 7, and leaves uMask 0 and stActUser
	 * null.
	 */
	public RoomMsg(int iMsgType) {
		this.iMsgType = iMsgType;
	}

	public RoomMsg(int iMsgType, int iMsgSubType) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, Map<String, String> mapExt) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, Map<String, String> mapExt, String strRoomId) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, Map<String, String> mapExt, String strRoomId, String strShowId) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser, String strText, Map<String, String> mapExt, String strRoomId, String strShowId, long uTimestamp) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uTimestamp = uTimestamp;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser,
				   String strText, Map<String, String> mapExt, String strRoomId, String strShowId, long uTimestamp, long uUsec) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uTimestamp = uTimestamp;
		this.uUsec = uUsec;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser,
				   String strText, Map<String, String> mapExt, String strRoomId, String strShowId, long uTimestamp,
				   long uUsec, String msgID) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uTimestamp = uTimestamp;
		this.uUsec = uUsec;
		this.msgID = msgID;
	}

	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser,
				   String strText, Map<String, String> mapExt, String strRoomId, String strShowId, long uTimestamp,
				   long uUsec, String msgID, Map<String, byte[]> mapExtByte) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uTimestamp = uTimestamp;
		this.uUsec = uUsec;
		this.msgID = msgID;
		this.mapExtByte = mapExtByte;
	}

	/**
	 * This constructor sets all fourteen fields. The map and RoomUserInfo references are stored as
	 * given, so later changes to those objects show up in this message.
	 */
	public RoomMsg(int iMsgType, int iMsgSubType, long uMask, RoomUserInfo stActUser, RoomUserInfo stEffectedUser,
				   String strText, Map<String, String> mapExt, String strRoomId, String strShowId, long uTimestamp,
				   long uUsec, String msgID, Map<String, byte[]> mapExtByte, Map<String, String> mapEvvivoExt) {
		this.iMsgType = iMsgType;
		this.iMsgSubType = iMsgSubType;
		this.uMask = uMask;
		this.stActUser = stActUser;
		this.stEffectedUser = stEffectedUser;
		this.strText = strText;
		this.mapExt = mapExt;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uTimestamp = uTimestamp;
		this.uUsec = uUsec;
		this.msgID = msgID;
		this.mapExtByte = mapExtByte;
		this.mapEvvivoExt = mapEvvivoExt;
	}

	/**
	 * Every field is optional. For numeric tags, the current field value is the fallback when the
	 * tag is absent. No field uses tags 13 or 14, so mapExtByte at 12 is followed directly by
	 * mapEvvivoExt at 15.
	 */
	@Override
	public void readFrom(JceInputStream _os) {
		// Worked case: after new RoomMsg(5), a stream without tag 0 leaves iMsgType at 5.
		this.iMsgType = _os.readInt(this.iMsgType, 0, false);
		this.iMsgSubType = _os.readInt(this.iMsgSubType, 1, false);
		this.uMask = _os.readLong(this.uMask, 2, false);
		// cache_stActUser is passed as the type sample for tag 3, and the result is cast to
		// RoomUserInfo and assigned. stEffectedUser uses its own sample at tag 4.
		this.stActUser = (RoomUserInfo) _os.readStruct(cache_stActUser, 3, false);
		this.stEffectedUser = (RoomUserInfo) _os.readStruct(cache_stEffectedUser, 4, false);
		// String reads pass no fallback, so strText is replaced by whatever readString returns for
		// tag 5, and its prior value is not kept.
		this.strText = _os.readString(5, false);
		// readValue decodes tag 6 using cache_mapExt as its type sample, and the result is cast to
		// a raw Map.
		this.mapExt = (Map) _os.readValue(cache_mapExt, 6, false);
		this.strRoomId = _os.readString(7, false);
		this.strShowId = _os.readString(8, false);
		this.uTimestamp = _os.readLong(this.uTimestamp, 9, false);
		this.uUsec = _os.readLong(this.uUsec, 10, false);
		this.msgID = _os.readString(11, false);
		this.mapExtByte = (Map) _os.readValue(cache_mapExtByte, 12, false);
		// The reads go in ascending tag order, the same order writeTo emits, so tag 15 comes last.
		this.mapEvvivoExt = (Map) _os.readValue(cache_mapEvvivoExt, 15, false);

	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitive fields are written unconditionally, so tags 0, 1 and 2 appear in the encoding
		// even when their values are zero.
		_os.writeInt(this.iMsgType, 0);
		_os.writeInt(this.iMsgSubType, 1);
		_os.writeLong(this.uMask, 2);
		// A null reference is skipped and its tag is left absent. For example, a message with only
		// stEffectedUser set writes tag 4 but no tag 3.
		if (this.stActUser != null) {
			_os.writeStruct(this.stActUser, 3);
		}

		if (this.stEffectedUser != null) {
			_os.writeStruct(this.stEffectedUser, 4);
		}

		if (this.strText != null) {
			_os.writeString(this.strText, 5);
		}

		if (this.mapExt != null) {
			_os.writeMap(this.mapExt, 6);
		}

		if (this.strRoomId != null) {
			_os.writeString(this.strRoomId, 7);
		}

		if (this.strShowId != null) {
			_os.writeString(this.strShowId, 8);
		}

		// uTimestamp and uUsec are primitives, so they need no null check and are written even
		// when 0.
		_os.writeLong(this.uTimestamp, 9);
		_os.writeLong(this.uUsec, 10);
		if (this.msgID != null) {
			_os.writeString(this.msgID, 11);
		}

		if (this.mapExtByte != null) {
			_os.writeMap(this.mapExtByte, 12);
		}

		if (this.mapEvvivoExt != null) {
			_os.writeMap(this.mapEvvivoExt, 15);
		}

	}

	/**
	 * Shared static samples are handed to readStruct on each readFrom call. They belong to the
	 * class, not to any single message.
	 */
	public static RoomUserInfo cache_stActUser = new RoomUserInfo();
	public static RoomUserInfo cache_stEffectedUser = new RoomUserInfo();
	public static Map<String, String> cache_mapExt;

	static {
		// The single String-to-String entry gives readValue the key and value types for the map at
		// tag 6.
		cache_mapExt = new HashMap();
		cache_mapExt.put("", "");
	}

	public static Map<String, byte[]> cache_mapExtByte;

	static {
		// The byte array value in this sample marks the values of the tag 12 map as byte arrays.
		cache_mapExtByte = new HashMap();
		cache_mapExtByte.put("", new byte[]{0});
	}

	public static Map<String, String> cache_mapEvvivoExt;

	static {
		// Same single-entry String-to-String sample, used for the map at tag 15.
		cache_mapEvvivoExt = new HashMap();
		cache_mapEvvivoExt.put("", "");
	}

}
