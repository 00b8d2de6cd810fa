/*
 * Carries four longs, uUserId, uRankPlace, lRankValue and lTimestamp, under numbers 0 to 3.
 * readFrom passes each field's current value along with its number, and writeTo emits all four
 * with no checks because none can be null.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePkSupportUserItem extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uUserId = 0;
	public long uRankPlace = 0;
	public long lRankValue = 0;
	public long lTimestamp = 0;

	public LivePkSupportUserItem() {

	}

	/**
	 * Each constructor sets a leading run of the four fields in declaration order, and any later
	 * fields stay 0.
	 */
	public LivePkSupportUserItem(long uUserId) {
		this.uUserId = uUserId;
	}

	public LivePkSupportUserItem(long uUserId, long uRankPlace) {
		this.uUserId = uUserId;
		this.uRankPlace = uRankPlace;
	}

	public LivePkSupportUserItem(long uUserId, long uRankPlace, long lRankValue) {
		this.uUserId = uUserId;
		this.uRankPlace = uRankPlace;
		this.lRankValue = lRankValue;
	}

	public LivePkSupportUserItem(long uUserId, long uRankPlace, long lRankValue, long lTimestamp) {
		this.uUserId = uUserId;
		this.uRankPlace = uRankPlace;
		this.lRankValue = lRankValue;
		this.lTimestamp = lTimestamp;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		uUserId = inputStream.f(uUserId, 0, false);
		uRankPlace = inputStream.f(uRankPlace, 1, false);
		lRankValue = inputStream.f(lRankValue, 2, false);
		lTimestamp = inputStream.f(lTimestamp, 3, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(uUserId, 0);
		outputStream.j(uRankPlace, 1);
		outputStream.j(lRankValue, 2);
		outputStream.j(lTimestamp, 3);
	}

}
