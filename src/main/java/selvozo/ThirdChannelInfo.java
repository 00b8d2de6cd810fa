/*
 * Holds one channel entry of the kind kept in a Subscription's vctThirdChannelInfo list: a pay
 * channel string and sub-channel int, an end time, a product id string, a latest bill string and
 * an auto-pay state int. The constructors fill fields in declaration order and default the rest.
 * readFrom and writeTo pair the six fields by the numbers 0 to 5, in the same order.
 */
package selvozo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ThirdChannelInfo extends JceStruct
{
	public static int cache_emAutoPayState;
	private static final long serialVersionUID = 0L;
	public String strPayChan;
	public int iPaySubChan;
	public long uEndTime;
	public String strpProductId;
	public String strLatestBillno;
	public int emAutoPayState;

	/**
	 * Strings start as "" and numbers as 0, so writeTo emits all six numbers for a fresh instance.
	 */
	public ThirdChannelInfo()
	{
		this.strPayChan = "";

		this.iPaySubChan = 0;

		this.uEndTime = 0L;

		this.strpProductId = "";

		this.strLatestBillno = "";

		this.emAutoPayState = 0;
	}

	/**
	 * Each longer constructor takes one more leading field in declaration order and defaults the
	 * others as the no-argument one does. A null string argument is kept, and writeTo then skips
	 * it.
	 */
	public ThirdChannelInfo(String strPayChan)
	{
		this.iPaySubChan = 0;

		this.uEndTime = 0L;

		this.strpProductId = "";

		this.strLatestBillno = "";

		this.emAutoPayState = 0;

		this.strPayChan = strPayChan;
	}

	public ThirdChannelInfo(String strPayChan, int iPaySubChan)
	{
		this.uEndTime = 0L;

		this.strpProductId = "";

		this.strLatestBillno = "";

		this.emAutoPayState = 0;

		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
	}

	public ThirdChannelInfo(String strPayChan, int iPaySubChan, long uEndTime)
	{
		this.strpProductId = "";

		this.strLatestBillno = "";

		this.emAutoPayState = 0;

		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.uEndTime = uEndTime;
	}

	public ThirdChannelInfo(String strPayChan, int iPaySubChan, long uEndTime, String strpProductId)
	{
		this.strLatestBillno = "";

		this.emAutoPayState = 0;

		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.uEndTime = uEndTime;
		this.strpProductId = strpProductId;
	}

	public ThirdChannelInfo(String strPayChan, int iPaySubChan, long uEndTime, String strpProductId, String strLatestBillno)
	{
		this.emAutoPayState = 0;

		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.uEndTime = uEndTime;
		this.strpProductId = strpProductId;
		this.strLatestBillno = strLatestBillno;
	}

	public ThirdChannelInfo(String strPayChan, int iPaySubChan, long uEndTime, String strpProductId, String strLatestBillno, int emAutoPayState)
	{
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.uEndTime = uEndTime;
		this.strpProductId = strpProductId;
		this.strLatestBillno = strLatestBillno;
		this.emAutoPayState = emAutoPayState;
	}

	/**
	 * Reassigns all six fields in number order, 0 to 5, with false as the last argument. The int
	 * and long reads are given the current field value; the string reads are not.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.strPayChan = inputStream.y(0, false);

		this.iPaySubChan = inputStream.e(this.iPaySubChan, 1, false);

		this.uEndTime = inputStream.f(this.uEndTime, 2, false);

		this.strpProductId = inputStream.y(3, false);

		this.strLatestBillno = inputStream.y(4, false);

		this.emAutoPayState = inputStream.e(this.emAutoPayState, 5, false);
	}

	/**
	 * Writes the three strings only when non-null and always writes the two ints and the long,
	 * zero included. The numbers match readFrom, so changing the numbering on one side alone
	 * breaks the pairing.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.strPayChan != null) {
			outputStream.m(this.strPayChan, 0);
		}
		outputStream.i(this.iPaySubChan, 1);

		outputStream.j(this.uEndTime, 2);

		if (this.strpProductId != null) {
			outputStream.m(this.strpProductId, 3);
		}
		if (this.strLatestBillno != null) {
			outputStream.m(this.strLatestBillno, 4);
		}
		outputStream.i(this.emAutoPayState, 5);
	}

	/**
	 * Runs once at class load and sets cache_emAutoPayState to 0.
	 */
	static
	{
		cache_emAutoPayState = 0;
	}
}
