/*
 * Holds a count uNum and a Long-to-Boolean map mapUId as a JceStruct under tags 0 and 1; writeTo
 * skips tag 1 while mapUId is null.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReceiveMsgRecord extends JceStruct {

	/**
	 * Starts with the single entry 0 mapped to false from the static block, and every readFrom
	 * call passes it to the stream under tag 1.
	 */
	public static Map<Long, Boolean> cache_mapUId = new HashMap<Long, Boolean>();

	static {
		cache_mapUId.put(0L, false);
	}

	private static final long serialVersionUID = 0L;

	public long uNum = 0L;
	public Map<Long, Boolean> mapUId = null;

	public ReceiveMsgRecord() {
	}

	public ReceiveMsgRecord(long uNum) {
		this.uNum = uNum;
	}

	public ReceiveMsgRecord(long uNum, Map<Long, Boolean> mapUId) {
		this.uNum = uNum;
		this.mapUId = mapUId;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.uNum = objInputStream.f(this.uNum, 0, false);
		this.mapUId = (Map<Long, Boolean>) objInputStream.h(cache_mapUId, 1, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.uNum, 0);
		if (null != this.mapUId) {
			objOutputStream.o(this.mapUId, 1);
		}
	}

}
