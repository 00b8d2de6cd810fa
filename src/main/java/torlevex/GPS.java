/*
 * Stores a position as latitude, longitude, a type code and an altitude, encoded as JCE tags 0 to
 * 3. The defaults are 900.0 for both coordinates, 2 for the type and -10000000 for the altitude.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GPS extends JceStruct {

	private static final long serialVersionUID = 0L;
	public double fLat;
	public double fLon;
	public int eType;
	public int iAlt;
	public GPS() {
		this.fLat = 900.0;
		this.fLon = 900.0;
		this.eType = 2;
		this.iAlt = -10000000;
	}
	/**
	 * Each shorter constructor fills the remaining trailing fields with those same defaults.
	 */
	public GPS(double fLat) {
		this.fLon = 900.0;
		this.eType = 2;
		this.iAlt = -10000000;
		this.fLat = fLat;
	}
	public GPS(double fLat, double fLon) {
		this.eType = 2;
		this.iAlt = -10000000;
		this.fLat = fLat;
		this.fLon = fLon;
	}
	public GPS(double fLat, double fLon, int eType) {
		this.iAlt = -10000000;
		this.fLat = fLat;
		this.fLon = fLon;
		this.eType = eType;
	}
	public GPS(double fLat, double fLon, int eType, int iAlt) {
		this.fLat = fLat;
		this.fLon = fLon;
		this.eType = eType;
		this.iAlt = iAlt;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tags 0 to 2 are required, so input missing latitude, longitude or type fails to decode.
		// Only the altitude may be absent, and then it keeps its current value.
		this.fLat = inputStream.read(this.fLat, 0, true);
		this.fLon = inputStream.read(this.fLon, 1, true);
		this.eType = inputStream.read(this.eType, 2, true);
		this.iAlt = inputStream.read(this.iAlt, 3, false);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		// All four fields are primitives, so each is written every time, defaults included.
		outputStream.write(this.fLat, 0);
		outputStream.write(this.fLon, 1);
		outputStream.write(this.eType, 2);
		outputStream.write(this.iAlt, 3);
	}
}
