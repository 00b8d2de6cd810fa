/*
 * Models one chat session as a JCE struct with eleven fields on tags 0 to 10, including a nested
 * DBMsgSummary at tag 9, plus an optional byte-array map on tag 20. writeTo and readFrom walk the
 * tags in the same ascending order, and each tag number must match between them for stored data to
 * decode. The static cache_lastMsg and cache_customData objects are templates handed to the reader
 * to fix the nested types; all instances share them and they carry no session data.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 会话信息模型 */
public class DBSessionInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int sessionType = 0;		// 会话类型
	public long minSessionSeq = 0L;		// 会话消息的的最小SeqId
	public long maxSessionSeq = 0L;		// 会话消息的的最大SeqId
	public int unreadNum = 0;		// 会话未读消息数量
	public String jumpUrl = "";		// 跳转链接
	public long sessionTime = 0L;		// 会话内容更新时间
	public String text = "";		// 会话界面显示
	public long sessionMask = 0L;		// 会话掩码
	/**
	 * Default-constructed prototype passed to the tag-9 read so the stream decodes that tag as a
	 * DBMsgSummary; writeTo never uses it.
	 */
	public static DBMsgSummary cache_lastMsg = new DBMsgSummary();
	public long targetId = 0L;		// 单聊、群聊的目标ID

	/** 会话最后一条消息 */
	public DBMsgSummary lastMsg = null;
	public long readSessionSeq = 0L;		// 会话用户已读seqId
	/**
	 * Template for the tag-20 map; its one entry, key 0 with a one-byte array, exposes the Integer
	 * and byte[] element types to the reader.
	 */
	public static Map<Integer, byte[]> cache_customData = new HashMap<Integer, byte[]>();

	static {
		cache_customData.put(0, new byte[] {0});
	}

	/** 自定义数据 */
	public Map<Integer, byte[]> customData = null;

	/**
	 * The constructors take a growing prefix of the fields in tag order; any field not passed
	 * keeps its initializer, so strings stay empty and lastMsg and customData stay null.
	 */
	public DBSessionInfo() {
	}

	public DBSessionInfo(int sessionType) {
		this.sessionType = sessionType;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
		this.sessionMask = sessionMask;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
		this.sessionMask = sessionMask;
		this.targetId = targetId;
	}

	/**
	 * lastMsg is stored by reference, so later changes to the passed summary show up here and in
	 * what writeTo emits.
	 */
	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
		this.sessionMask = sessionMask;
		this.targetId = targetId;
		this.lastMsg = lastMsg;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg, long readSessionSeq) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
		this.sessionMask = sessionMask;
		this.targetId = targetId;
		this.lastMsg = lastMsg;
		this.readSessionSeq = readSessionSeq;
	}

	public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg, long readSessionSeq, Map<Integer, byte[]> customData) {
		this.sessionType = sessionType;
		this.minSessionSeq = minSessionSeq;
		this.maxSessionSeq = maxSessionSeq;
		this.unreadNum = unreadNum;
		this.jumpUrl = jumpUrl;
		this.sessionTime = sessionTime;
		this.text = text;
		this.sessionMask = sessionMask;
		this.targetId = targetId;
		this.lastMsg = lastMsg;
		this.readSessionSeq = readSessionSeq;
		this.customData = customData;
	}

	/**
	 * Each primitive read passes the field's current value as the default returned when its tag is
	 * missing, so absent numbers keep whatever the object already held.
	 */
	public void readFrom(JceInputStream _is) {
		this.sessionType =  _is.read(this.sessionType, 0, false);
		this.minSessionSeq =  _is.read(this.minSessionSeq, 1, false);
		this.maxSessionSeq =  _is.read(this.maxSessionSeq, 2, false);
		this.unreadNum =  _is.read(this.unreadNum, 3, false);
		this.jumpUrl = _is.readString(4, false);
		this.sessionTime =  _is.read(this.sessionTime, 5, false);
		this.text = _is.readString(6, false);
		this.sessionMask =  _is.read(this.sessionMask, 7, false);
		this.targetId =  _is.read(this.targetId, 8, false);
		// The nested struct is decoded using cache_lastMsg as its type template, then cast back to
		// DBMsgSummary.
		this.lastMsg = (DBMsgSummary) _is.read(cache_lastMsg, 9, false);
		this.readSessionSeq =  _is.read(this.readSessionSeq, 10, false);
		// customData sits on tag 20, not 11, and writeTo uses the same number; changing either
		// side alone breaks decoding.
		this.customData = (Map<Integer, byte[]>) _is.read(cache_customData, 20, false);
	}

	/**
	 * Numeric fields are always written, even when zero; jumpUrl, text, lastMsg and customData are
	 * skipped when null, so a constructor given a null string yields a struct missing that tag.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.sessionType, 0);
		_os.write(this.minSessionSeq, 1);
		_os.write(this.maxSessionSeq, 2);
		_os.write(this.unreadNum, 3);
		if (null != this.jumpUrl) {
			_os.write(this.jumpUrl, 4);
		}
		_os.write(this.sessionTime, 5);
		if (null != this.text) {
			_os.write(this.text, 6);
		}
		_os.write(this.sessionMask, 7);
		_os.write(this.targetId, 8);
		if (null != this.lastMsg) {
			// The nested summary goes out through its own writeTo under tag 9.
			_os.write(this.lastMsg, 9);
		}
		_os.write(this.readSessionSeq, 10);
		if (null != this.customData) {
			_os.write(this.customData, 20);
		}
	}
}
