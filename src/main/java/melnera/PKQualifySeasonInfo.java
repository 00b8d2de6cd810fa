/*
 * Holds a season id, four text fields and a begin and end long as fields 0 to 6. Both methods walk
 * the fields in declaration order with matching numbers. The three longs are always written, and
 * the strings only when non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PKQualifySeasonInfo extends JceStruct {
	public long uSeasonId = 0L;
	public String strQualifyName = "";
	public String strQualifySeasonName = "";
	public String strQualifySeasonDesc = "";
	public String strQualifySeasonTips = "";
	/**
	 * llBeginTs and llEndTs are stored as given, and nothing here checks that the begin value does
	 * not come after the end value.
	 */
	public long llBeginTs = 0L;
	public long llEndTs = 0L;

	public PKQualifySeasonInfo() {
	}

	public PKQualifySeasonInfo(long uSeasonId, String strQualifyName, String strQualifySeasonName, String strQualifySeasonDesc, String strQualifySeasonTips, long llBeginTs, long llEndTs) {
		this.uSeasonId = uSeasonId;
		this.strQualifyName = strQualifyName;
		this.strQualifySeasonName = strQualifySeasonName;
		this.strQualifySeasonDesc = strQualifySeasonDesc;
		this.strQualifySeasonTips = strQualifySeasonTips;
		this.llBeginTs = llBeginTs;
		this.llEndTs = llEndTs;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// Each long read passes the field's current value, so a fresh object passes 0L for fields
		// 0, 5 and 6.
		this.uSeasonId = inputStream.f(this.uSeasonId, 0, false);
		this.strQualifyName = inputStream.y(1, false);
		this.strQualifySeasonName = inputStream.y(2, false);
		this.strQualifySeasonDesc = inputStream.y(3, false);
		this.strQualifySeasonTips = inputStream.y(4, false);
		this.llBeginTs = inputStream.f(this.llBeginTs, 5, false);
		this.llEndTs = inputStream.f(this.llEndTs, 6, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uSeasonId, 0);
		if (this.strQualifyName != null) {
			outputStream.m(this.strQualifyName, 1);
		}

		if (this.strQualifySeasonName != null) {
			outputStream.m(this.strQualifySeasonName, 2);
		}

		if (this.strQualifySeasonDesc != null) {
			outputStream.m(this.strQualifySeasonDesc, 3);
		}

		if (this.strQualifySeasonTips != null) {
			outputStream.m(this.strQualifySeasonTips, 4);
		}

		outputStream.j(this.llBeginTs, 5);
		outputStream.j(this.llEndTs, 6);
	}
}
