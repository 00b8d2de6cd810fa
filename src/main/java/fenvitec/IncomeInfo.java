/*
 * Holds a long total and a map from Double keys to Long amounts as a JceStruct, with the total on
 * tag 0 and the map on tag 1 in both readFrom and writeTo.
 */
package fenvitec;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 收益信息
 */
public class IncomeInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uTotalIncome = 0L;
	/**
	 * Keys compare with Double.equals, so 0.3 and 0.1 + 0.2 land on different keys.
	 */
	public Map<Double, Long> mapShareRateToAmount = null;

	public static Map<Double, Long> cache_mapShareRateToAmount = new HashMap<>();
	static {
		Double key = 0.0;
		Long value = 0L;
		cache_mapShareRateToAmount.put(key, value);
	}

	public IncomeInfo() {
	}

	public IncomeInfo(long uTotalIncome) {
		this.uTotalIncome = uTotalIncome;
	}

	public IncomeInfo(long uTotalIncome, Map<Double, Long> mapShareRateToAmount) {
		this.uTotalIncome = uTotalIncome;
		this.mapShareRateToAmount = mapShareRateToAmount;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.uTotalIncome = _os.f(this.uTotalIncome, 0, false);
		this.mapShareRateToAmount = (Map<Double, Long>) _os.h(cache_mapShareRateToAmount, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uTotalIncome, 0);
		// A null map writes nothing for tag 1.
		if (this.mapShareRateToAmount != null) {
			_os.o(this.mapShareRateToAmount, 1);
		}
	}
}
