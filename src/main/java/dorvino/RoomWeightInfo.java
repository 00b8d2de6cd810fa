/*
 * Pairs an int weight with two long second counts, numbered 0, 1 and 2. readFrom and writeTo use
 * these numbers in the same order and must stay in step.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomWeightInfo extends JceStruct {

	private static final long serialVersionUID = 0;

	public int iWeight = 0;

	/**
	 * Nothing here checks that uMinPassSec is no greater than uMaxPassSec. Either one can be set
	 * on its own, and both default to 0.
	 */
	public long uMinPassSec = 0;

	public long uMaxPassSec = 0;

	public RoomWeightInfo() {
	}

	public RoomWeightInfo(int iWeight) {
		this.iWeight = iWeight;
	}

	public RoomWeightInfo(int iWeight,
			long uMinPassSec) {
		this.iWeight = iWeight;
		this.uMinPassSec = uMinPassSec;
	}

	public RoomWeightInfo(int iWeight,
			long uMinPassSec,
			long uMaxPassSec) {
		this.iWeight = iWeight;
		this.uMinPassSec = uMinPassSec;
		this.uMaxPassSec = uMaxPassSec;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iWeight = _is.e(this.iWeight, 0, false);
		this.uMinPassSec = _is.f(this.uMinPassSec, 1, false);
		this.uMaxPassSec = _is.f(this.uMaxPassSec, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iWeight, 0);
		_os.j(this.uMinPassSec, 1);
		_os.j(this.uMaxPassSec, 2);
	}
}
