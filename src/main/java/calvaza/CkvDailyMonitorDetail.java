/*
 * Carries a list of MonitorDataDetail records, which the JceStruct readFrom and writeTo overrides
 * read and write under index 0.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvDailyMonitorDetail extends JceStruct {

	/**
	 * Built once in the static block with one default MonitorDataDetail, and passed as the first
	 * argument of the read call in readFrom.
	 */
	public static ArrayList<MonitorDataDetail> cache_vecMonitor;
	public ArrayList<MonitorDataDetail> vecMonitor;

	public CkvDailyMonitorDetail () {
		this.vecMonitor = null;
	}

	public CkvDailyMonitorDetail (ArrayList<MonitorDataDetail> vecMonitor) {
		this.vecMonitor = vecMonitor;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vecMonitor = (ArrayList<MonitorDataDetail>) jceInputStream.h(cache_vecMonitor, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// A null list, which is what the no-argument constructor leaves, writes nothing for index
		// 0.
		if (null != this.vecMonitor) {
			jceOutputStream.n(this.vecMonitor, 0);
		}
	}

	static {
		cache_vecMonitor = new ArrayList<MonitorDataDetail>();
		MonitorDataDetail detail = new MonitorDataDetail();
		cache_vecMonitor.add(detail);
	}
}
