/*
 * Holds a latitude, a longitude and a string id. readFrom and writeTo both use tags 0, 1 and 2 for
 * them, so a written object reads back into the same fields.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LBS extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public double fLat = 0.0D;

	public double fLon = 0.0D;

	public String strPoiId = "";
	public LBS()
        {
	}
	public LBS(double fLat) {
		this.fLat = fLat;
	}
	public LBS(double fLat, double fLon) {
		this.fLat = fLat;
		this.fLon = fLon;
	}
	public LBS(double fLat, double fLon, String strPoiId) {
		this.fLat = fLat;
		this.fLon = fLon;
		this.strPoiId = strPoiId;
	}

	@Override
	public void readFrom(c_2 input)
        {
		this.fLat = input.c(this.fLat, 0, false);
		this.fLon = input.c(this.fLon, 1, false);
		this.strPoiId = input.y(2, false);
	}

	@Override
	public void writeTo(d_2 output) {
		output.g(this.fLat, 0);
		output.g(this.fLon, 1);
		// A null strPoiId is left out of the output, while both coordinates are always written.
		if (null != this.strPoiId)
			output.m(this.strPoiId, 2);
	}
}
