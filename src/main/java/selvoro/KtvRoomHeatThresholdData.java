/*
 * Pairs a room id with a double heat value as a JceStruct, using tag 0 for the id and tag 1 for
 * the heat in both readFrom and writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomHeatThresholdData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public double dHeat = 0.0D;

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.dHeat = inputStream.c(this.dHeat, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		// dHeat is a primitive, so it is written even at its default 0.0, while a null room id is
		// skipped.
		outputStream.g(this.dHeat, 1);
	}

	public KtvRoomHeatThresholdData() {
	}

	public KtvRoomHeatThresholdData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvRoomHeatThresholdData(String strRoomId, double dHeat) {
		this.strRoomId = strRoomId;
		this.dHeat = dHeat;
	}
}
