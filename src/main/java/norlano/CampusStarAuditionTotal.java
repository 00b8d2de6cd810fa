/*
 * Carries one long total under number 0 that defaults to 0. readFrom and writeTo use the same
 * number, and writeTo always writes the field because a primitive cannot be null.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarAuditionTotal extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long total;
	
	public CampusStarAuditionTotal() {
		total = 0;
	}
	
	public CampusStarAuditionTotal(long total) {
		this.total = total;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		total = ji.f(total, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(total, 0);
	}

}
