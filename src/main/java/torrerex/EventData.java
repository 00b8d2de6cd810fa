/*
 * Describes one event as a JCE struct: a numeric id, type and status, an opaque byte payload, a
 * string id, a retry value, a dispatcher string and an optional EventComm that carries auth data.
 * EventReportReq carries it at tag 0. Tags 0 to 6 are dense, while stEventComm sits apart at tag
 * 255, and readFrom and writeTo must agree on every tag. The static cache_ fields are built once
 * in the static block and serve as type templates for the byte array read and the nested struct
 * read.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 
 * 事件数据
 * 
 */
public class EventData extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uEventId = 0L;
	public long uEventType = 0L;
	public long uEventStatus = 0L;
	public static byte[] cache_vecData;
	public byte[] vecData = null;
	public String strEventId = "";
	public long uRetryTime = 0L;
	public String strEventDispatcherId = "";
	public static EventComm cache_stEventComm;
	public EventComm stEventComm = null;

	public EventData() {
	}

	public EventData(long uEventId) {
		this.uEventId = uEventId;
	}

	public EventData(long uEventId, long uEventType) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus,
			byte[] vecData) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
		this.vecData = vecData;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus,
			byte[] vecData, String strEventId) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
		this.vecData = vecData;
		this.strEventId = strEventId;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus,
			byte[] vecData, String strEventId, long uRetryTime) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
		this.vecData = vecData;
		this.strEventId = strEventId;
		this.uRetryTime = uRetryTime;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus,
			byte[] vecData, String strEventId, long uRetryTime,
			String strEventDispatcherId) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
		this.vecData = vecData;
		this.strEventId = strEventId;
		this.uRetryTime = uRetryTime;
		this.strEventDispatcherId = strEventDispatcherId;
	}

	public EventData(long uEventId, long uEventType, long uEventStatus,
			byte[] vecData, String strEventId, long uRetryTime,
			String strEventDispatcherId, EventComm stEventComm) {
		this.uEventId = uEventId;
		this.uEventType = uEventType;
		this.uEventStatus = uEventStatus;
		this.vecData = vecData;
		this.strEventId = strEventId;
		this.uRetryTime = uRetryTime;
		this.strEventDispatcherId = strEventDispatcherId;
		this.stEventComm = stEventComm;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uEventId = jceInputStream.readLong(this.uEventId, 0, false);
		this.uEventType = jceInputStream.readLong(this.uEventType, 1, false);
		this.uEventStatus = jceInputStream.readLong(this.uEventStatus, 2, false);
		// The payload read passes the static template rather than this instance's vecData, and the
		// tag 255 read below likewise uses cache_stEventComm.
		this.vecData = jceInputStream.readBytes(cache_vecData, 3, false);
		this.strEventId = jceInputStream.readString(4, false);
		this.uRetryTime = jceInputStream.readLong(this.uRetryTime, 5, false);
		this.strEventDispatcherId = jceInputStream.readString(6, false);
		this.stEventComm = ((EventComm) jceInputStream.readStruct(cache_stEventComm,
				255, false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uEventId, 0);
		jceOutputStream.writeLong(this.uEventType, 1);
		jceOutputStream.writeLong(this.uEventStatus, 2);
		// Null vecData, strEventId and strEventDispatcherId are left out, so tags 3, 4 and 6 are
		// optional on the wire while tags 0, 1, 2 and 5 always appear.
		if (this.vecData != null) {
			jceOutputStream.writeBytes(this.vecData, 3);
		}
		if (this.strEventId != null) {
			jceOutputStream.writeString(this.strEventId, 4);
		}
		jceOutputStream.writeLong(this.uRetryTime, 5);
		if (this.strEventDispatcherId != null) {
			jceOutputStream.writeString(this.strEventDispatcherId, 6);
		}

		// EventComm is written last at tag 255, after every lower tag, which keeps the written
		// tags in ascending order.
		if (this.stEventComm != null) {
			jceOutputStream.writeStruct(this.stEventComm, 255);
		}
	}

	static {
		// cache_vecData must be non-null before any readFrom; its single zero byte serves as a
		// type template, not as payload data.
		cache_vecData = new byte[1];
		cache_vecData[0] = 0;

		cache_stEventComm = new EventComm();
	}
}
