/*
 * Holds a single long uid under number 0, which is 0 by default. readFrom and writeTo agree on
 * that number, and the field is always written.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarFinalsIndex extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid;
	
	public CampusStarFinalsIndex() {
		uid = 0;
	}
	
	public CampusStarFinalsIndex(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		uid = ji.f(uid, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(uid, 0);
	}

}
