/*
 * Pairs a long timestamp (number 0) with a long index (number 1), the same layout as
 * CampusStarAuditionStatus. Neither field can be null, so writeTo writes both every time.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarFinalsStatus extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long timestamp;
	public long index;
	
	public CampusStarFinalsStatus() {
		timestamp = 0;
		index = 0;
	}
	
	/**
	 * Sets the timestamp and leaves index at 0.
	 */
	public CampusStarFinalsStatus(long timestamp) {
		index = 0;
		this.timestamp = timestamp;
	}
	
	public CampusStarFinalsStatus(long timestamp, long index) {
		this.timestamp = timestamp;
		this.index = index;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		timestamp = ji.f(timestamp, 0, false);
		index = ji.f(index, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(timestamp, 0);
		jo.j(index, 1);
	}
}
