/*
 * Holds one recharge product as a JCE struct: an id string plus two long amounts under tags 0, 1
 * and 2, each optional when read.
 */
package galrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RechargeProductInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strProductId = "";
	public long uPrice = 0;
	public long uSendNum = 0;

	public RechargeProductInfo()
	{
	}

	public RechargeProductInfo(String strProductId)
	{
		this.strProductId = strProductId;
	}

	public RechargeProductInfo(String strProductId, long uPrice)
	{
		this.strProductId = strProductId;
		this.uPrice = uPrice;
	}

	public RechargeProductInfo(String strProductId, long uPrice, long uSendNum)
	{
		this.strProductId = strProductId;
		this.uPrice = uPrice;
		this.uSendNum = uSendNum;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strProductId = _os.readString(0, false);
		// Absent numeric tags keep the current field value, so a fresh object reads 0 for either
		// amount.
		uPrice = _os.read(uPrice, 1, false);
		uSendNum = _os.read(uSendNum, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null product id omits tag 0, leaving a stream with only tags 1 and 2.
		if (null != strProductId) {
			_os.write(strProductId, 0);
		}
		_os.write(uPrice, 1);
		_os.write(uSendNum, 2);
	}

}
