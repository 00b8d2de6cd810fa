/*
 * Carries an area ID and name with a zone ID and name as a JceStruct, the four fields bound to
 * tags 0 to 3 in the same order in readFrom and writeTo. The constructors assign a leading set of
 * fields from their arguments and give every other field 0 or an empty string.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AreaListInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiAreaID;
	public String strAreaName;
	public long uiZoneID;
	public String strZoneName;

	public AreaListInfo()
	{
		this.uiAreaID = 0L;
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
	}

	public AreaListInfo(long uiAreaID)
	{
		this.strAreaName = "";
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.uiAreaID = uiAreaID;
	}

	/**
	 * Sets the first three fields; only the zone name stays empty.
	 */
	public AreaListInfo(long uiAreaID, String strAreaName, long uiZoneID)
	{
		this.strZoneName = "";
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
	}

	public AreaListInfo(long uiAreaID, String strAreaName, long uiZoneID, String strZoneName)
	{
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
	}

	/**
	 * Fills the same two fields as AreaInfo does and leaves both zone fields at their defaults.
	 */
	public AreaListInfo(long uiAreaID, String strAreaName)
	{
		this.uiZoneID = 0L;
		this.strZoneName = "";
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// Each long read is handed its field's current value along with the tag. The strings at
		// tags 1 and 3 are read by tag and flag alone, and every tag here passes true.
		this.uiAreaID = input.f(this.uiAreaID, 0, true);
		this.strAreaName = input.y(1, true);
		this.uiZoneID = input.f(this.uiZoneID, 2, true);
		this.strZoneName = input.y(3, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uiAreaID, 0);
		output.m(this.strAreaName, 1);
		output.j(this.uiZoneID, 2);
		output.m(this.strZoneName, 3);
	}
}
