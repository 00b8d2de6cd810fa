/*
 * Reports a GPS change for one user, holding uUid, the previous and current Location and strQua,
 * and converts it to and from JCE tagged form under tags 0 to 3. The two static Location fields,
 * filled once when the class is initialized, are what readFrom passes to decode the nested
 * location structs at tags 1 and 2.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//GPS changed

public class GPSChangedData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Location cache_stPreLocation;
	public static Location cache_stCurrentLocation;

	/**
	 * Both locations start null, so a default instance writes only tags 0 and 3.
	 */
	public GPSChangedData()
	{
		this.uUid = 0L;
		this.stPreLocation = null;
		this.stCurrentLocation = null;
		this.strQua = "";
	}

	public long uUid;
	public Location stPreLocation;
	public Location stCurrentLocation;
	public String strQua;

	public GPSChangedData(long uUid)
	{
		this.stPreLocation = null;
		this.stCurrentLocation = null;
		this.strQua = "";
		this.uUid = uUid;
	}

	
	public GPSChangedData(long uUid, Location stPreLocation)
	{
		this.stCurrentLocation = null;
		this.strQua = "";
		this.uUid = uUid;
		this.stPreLocation = stPreLocation;
	}

	public GPSChangedData(long uUid, Location stPreLocation, Location stCurrentLocation)
	{
		this.strQua = "";
		this.uUid = uUid;
		this.stPreLocation = stPreLocation;
		this.stCurrentLocation = stCurrentLocation;
	}

	public GPSChangedData(long uUid, Location stPreLocation, Location stCurrentLocation, String strQua)
	{
		this.uUid = uUid;
		this.stPreLocation = stPreLocation;
		this.stCurrentLocation = stCurrentLocation;
		this.strQua = strQua;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Every tag is optional; a missing uUid keeps its current value, which is passed as the
		// fallback.
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.stPreLocation = ((Location)jceInputStream.read(cache_stPreLocation, 1, false));
		this.stCurrentLocation = ((Location)jceInputStream.read(cache_stCurrentLocation, 2, false));
		this.strQua = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// uUid is always written, while the locations and strQua are skipped when null.
		jceOutputStream.write(this.uUid, 0);
		if (this.stPreLocation != null) {
			jceOutputStream.write(this.stPreLocation, 1);
		}
		if (this.stCurrentLocation != null) {
			jceOutputStream.write(this.stCurrentLocation, 2);
		}
		if (this.strQua != null) {
			jceOutputStream.write(this.strQua, 3);
		}
	}

	// templates used by readFrom to decode the nested structs
	static {
		cache_stPreLocation = new Location();

		cache_stCurrentLocation = new Location();
	}
}
