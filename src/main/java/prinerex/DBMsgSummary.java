/*
 * Holds a message summary as a JCE struct with five scalar fields and an optional map of integer
 * keys to byte arrays, bound to tags 0 to 5. writeTo emits the fields in tag order and readFrom
 * reads the same tags back, so the two must keep identical tag numbers for stored data to decode.
 * The static cache_customData map is not message data; readFrom hands it to the stream as a
 * template for the map's types.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 消息摘要模型 */
public class DBMsgSummary extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String msgId = "";		// 消息ID
	public long sendUid = 0L;		// 消息发送者ID
	public int msgType = 0;		// 消息类型
	public long sessionSeq = 0L;		// 消息顺序号
	public long mask = 0L;		// 消息掩码
	/**
	 * Shared by every instance and not used by writeTo; its one entry, key 0 with a one-byte
	 * array, gives the reader concrete Integer and byte[] element types.
	 */
	public static Map<Integer, byte[]> cache_customData = new HashMap<Integer, byte[]>();

	static {
		cache_customData.put(0, new byte[] {0});
	}

	/** 自定义数据 */
	public Map<Integer, byte[]> customData = null;

	public DBMsgSummary() {
	}

	public DBMsgSummary(String msgId) {
		this.msgId = msgId;
	}

	public DBMsgSummary(String msgId, long sendUid) {
		this.msgId = msgId;
		this.sendUid = sendUid;
	}

	public DBMsgSummary(String msgId, long sendUid, int msgType) {
		this.msgId = msgId;
		this.sendUid = sendUid;
		this.msgType = msgType;
	}

	public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq) {
		this.msgId = msgId;
		this.sendUid = sendUid;
		this.msgType = msgType;
		this.sessionSeq = sessionSeq;
	}

	public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq, long mask) {
		this.msgId = msgId;
		this.sendUid = sendUid;
		this.msgType = msgType;
		this.sessionSeq = sessionSeq;
		this.mask = mask;
	}

	public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq, long mask, Map<Integer, byte[]> customData) {
		this.msgId = msgId;
		this.sendUid = sendUid;
		this.msgType = msgType;
		this.sessionSeq = sessionSeq;
		this.mask = mask;
		this.customData = customData;
	}

	/**
	 * Every tag is read as optional, and each primitive read passes the field's current value as
	 * the default the stream returns when that tag is absent.
	 */
	public void readFrom(JceInputStream _is) {
		this.msgId = _is.readString(0, false);
		this.sendUid =  _is.read(this.sendUid, 1, false);
		this.msgType =  _is.read(this.msgType, 2, false);
		this.sessionSeq =  _is.read(this.sessionSeq, 3, false);
		this.mask =  _is.read(this.mask, 4, false);
		this.customData = (Map<Integer, byte[]>) _is.read(cache_customData, 5, false);
	}

	/**
	 * A null msgId or customData is left out, so a reader sees that tag as absent; the numeric
	 * fields are always written, even when zero.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.msgId) {
			_os.write(this.msgId, 0);
		}
		_os.write(this.sendUid, 1);
		_os.write(this.msgType, 2);
		_os.write(this.sessionSeq, 3);
		_os.write(this.mask, 4);
		if (null != this.customData) {
			_os.write(this.customData, 5);
		}
	}
}
