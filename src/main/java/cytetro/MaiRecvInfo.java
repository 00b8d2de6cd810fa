/*
 * A JCE struct holding one received mail record: sequence number, uid, timestamp, client key, a
 * map of integer-keyed byte payloads, three numeric flags and a tips string. Constructors fill
 * fields in tag order and default the rest. writeTo emits the fields under tags 0 to 8, and
 * readFrom reads them back from the same tags, so both methods and any peer must agree on that
 * numbering. The numeric fields are always written, while the two strings and the map are left out
 * when null.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MaiRecvInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Template map with one Integer-to-byte[] entry, which readFrom hands to the stream so the
	 * decoder knows the key and value types for tag 4. It is public and static, so every instance
	 * shares it, and it needs to keep its sample entry.
	 */
	public static Map<Integer, byte[]> cache_map_info = new HashMap<>();

	static {
		Integer key = 0;
		final byte[] value = {0};
		cache_map_info.put(key, value);
	}

	public long svr_seqno;
	public long uid;
	public long timestamp;
	public String client_key;
	public Map<Integer, byte[]> map_info;
	public long needShowTime;
	public long sendFail;
	public long mask;
	public String tips;

	/**
	 * Default state is 0 for numbers, empty strings and a null map, so a fresh instance writes
	 * tags 0 to 3 and 5 to 8 but not tag 4.
	 */
	public MaiRecvInfo() {
		this.svr_seqno = 0L;
		this.uid = 0L;
		this.timestamp = 0L;
		this.client_key = "";
		this.map_info = null;
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
	}

	/**
	 * Each longer constructor takes the next field in tag order and defaults the rest as the
	 * no-arg form does. Passing null for a string or the map makes writeTo skip that tag.
	 */
	public MaiRecvInfo(final long svr_seqno) {
		this.uid = 0L;
		this.timestamp = 0L;
		this.client_key = "";
		this.map_info = null;
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid) {
		this.timestamp = 0L;
		this.client_key = "";
		this.map_info = null;
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp) {
		this.client_key = "";
		this.map_info = null;
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key) {
		this.map_info = null;
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key, final Map<Integer, byte[]> map_info) {
		this.needShowTime = 0L;
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
		this.map_info = map_info;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key, final Map<Integer, byte[]> map_info, final long needShowTime) {
		this.sendFail = 0L;
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
		this.map_info = map_info;
		this.needShowTime = needShowTime;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key, final Map<Integer, byte[]> map_info, final long needShowTime, final long sendFail) {
		this.mask = 0L;
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
		this.map_info = map_info;
		this.needShowTime = needShowTime;
		this.sendFail = sendFail;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key, final Map<Integer, byte[]> map_info, final long needShowTime, final long sendFail, final long mask) {
		this.tips = "";
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
		this.map_info = map_info;
		this.needShowTime = needShowTime;
		this.sendFail = sendFail;
		this.mask = mask;
	}

	public MaiRecvInfo(final long svr_seqno, final long uid, final long timestamp, final String client_key, final Map<Integer, byte[]> map_info, final long needShowTime, final long sendFail, final long mask, final String tips) {
		this.svr_seqno = svr_seqno;
		this.uid = uid;
		this.timestamp = timestamp;
		this.client_key = client_key;
		this.map_info = map_info;
		this.needShowTime = needShowTime;
		this.sendFail = sendFail;
		this.mask = mask;
		this.tips = tips;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		// Every read is optional (false). Numeric reads pass the current field as the fallback, so
		// an absent tag keeps the value set by the constructor or by an earlier read.
		this.svr_seqno = jceInputStream.read(this.svr_seqno, 0, false);
		this.uid = jceInputStream.read(this.uid, 1, false);
		this.timestamp = jceInputStream.read(this.timestamp, 2, false);
		this.client_key = jceInputStream.readString(3, false);
		// The unchecked cast relies on the template map's Integer keys and byte[] values.
		this.map_info = (Map<Integer, byte[]>) jceInputStream.read(MaiRecvInfo.cache_map_info, 4, false);
		this.needShowTime = jceInputStream.read(this.needShowTime, 5, false);
		this.sendFail = jceInputStream.read(this.sendFail, 6, false);
		this.mask = jceInputStream.read(this.mask, 7, false);
		this.tips = jceInputStream.readString(8, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.svr_seqno, 0);
		jceOutputStream.write(this.uid, 1);
		jceOutputStream.write(this.timestamp, 2);
		// Reference fields are null-guarded so null is never handed to the stream, while numeric
		// fields go out even when 0.
		if (this.client_key != null) {
			jceOutputStream.write(this.client_key, 3);
		}
		if (this.map_info != null) {
			jceOutputStream.write(this.map_info, 4);
		}
		jceOutputStream.write(this.needShowTime, 5);
		jceOutputStream.write(this.sendFail, 6);
		jceOutputStream.write(this.mask, 7);
		if (this.tips != null) {
			jceOutputStream.write(this.tips, 8);
		}
	}
}
