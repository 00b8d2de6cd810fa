/*
 * Carries a type code, a float rate, a long amount and a currency string through the JCE tagged
 * format under tags 0 to 3. The three numeric fields are always written, while the currency is
 * written only when non-null; readFrom reads each tag as optional.
 */
package norlezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ServiceFeeInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uType = 0L;
	public float fRate = 0.0f;
	public long uAmount = 0L;
	public String strAmountCurrency = "";

	public ServiceFeeInfo() {
	}

	public ServiceFeeInfo(long uType) {
		this.uType = uType;
	}
	public ServiceFeeInfo(long uType, float fRate) {
		this.uType = uType;
		this.fRate = fRate;
	}
	public ServiceFeeInfo(long uType, float fRate, long uAmount) {
		this.uType = uType;
		this.fRate = fRate;
		this.uAmount = uAmount;
	}
	public ServiceFeeInfo(long uType, float fRate, long uAmount, String strAmountCurrency) {
		this.uType = uType;
		this.fRate = fRate;
		this.uAmount = uAmount;
		this.strAmountCurrency = strAmountCurrency;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uType, 0);
		_os.write(this.fRate, 1);
		_os.write(this.uAmount, 2);
		if (null != this.strAmountCurrency) {
			_os.write(this.strAmountCurrency, 3);
		}
	}
	@Override
	public void readFrom(JceInputStream _is) {
		this.uType = _is.read(this.uType, 0, false);
		// A missing tag 1 leaves fRate at its current value, 0.0f on a fresh object, matching how
		// the other numeric fields fall back.
		this.fRate = _is.read(this.fRate, 1, false);
		this.uAmount = _is.read(this.uAmount, 2, false);
		this.strAmountCurrency = _is.readString(3, false);
	}
}
