/*
 * Holds one record's key, flags, timestamp, content and counters, plus an extras map and label,
 * count, kind and message fields, and gives the record an identity by its key. getId and equals
 * each first test a bit of SwordSwitches.switches22. When that bit is set and SwordProxy reports
 * the call as supported, they return the proxy's result instead of their own.
 */
package app.sword;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import item.IdentifiableItem;

public class RecordInfo implements IdentifiableItem{
	public long key = 0;
	public byte flags = 0;
	public long timestamp = 0;
	public String content = "";
	public long offset = 0;
	public long limit = 0;
	public long total = 0;
	public Map<Integer, String> extras;

	public String label = "";
	public int count = 0;
	public int kind = 0;
	public String message;

	public RecordInfo(long key0, byte flags0, long timestamp0, String content0, long offset0, long limit0,
			long total0, Map<Integer, String> extra0) {
		this.extras = new HashMap();
		this.key = key0;
		this.flags = flags0;
		this.timestamp = timestamp0;
		this.content = content0;
		this.offset = offset0;
		this.limit = limit0;
		this.total = total0;
		this.extras = extra0;
	}
	public RecordInfo(long key0, byte flags0, long timestamp0, String content0, long offset0, long limit0,
					  long total0, Map<Integer, String> extra0, String label, int count, int kind, String message) {
		this.extras = new HashMap();
		this.key = key0;
		this.flags = flags0;
		this.timestamp = timestamp0;
		this.content = content0;
		this.offset = offset0;
		this.limit = limit0;
		this.total = total0;
		this.extras = extra0;
		this.label = label;
		this.count = count;
		this.kind = kind;
		this.message = message;
	}

	@Override
	public String getId() {
		byte[] switches = SwordSwitches.switches22;
		if (switches != null && ((switches[243] >> 5) & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 52350);
			if (result.isSupported) {
				return (String) result.result;
			}
		}
		// Without the proxy, the id is the key in decimal, so key 42 gives "42".
		return this.key + "";
	}

	@Override
	public boolean equals(Object obj) {
		byte[] switches = SwordSwitches.switches22;
		if (switches != null && ((switches[243] >> 3) & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(obj, this, 52348);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}
		// Records with a non-zero key are equal when their keys match. A key of 0, a null argument
		// or an object that is not a RecordInfo falls back to Object identity, so two records both
		// keyed 0 are equal only if they are the same object.
		return !(obj instanceof RecordInfo) || this.key == 0 ? super.equals(obj) : this.key == ((RecordInfo) obj).key;
	}
}
