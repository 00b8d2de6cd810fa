/*
 * Holds one subscription record as a JceStruct: a product id, begin, end and first-buy times, pay
 * and auto-pay channel strings with their sub-channel ints, two running day totals, an extension
 * string and an optional list of ThirdChannelInfo entries. The constructors fill fields in
 * declaration order and default the rest. readFrom fills every field from a c_2, and writeTo sends
 * them to a d_2. The two methods pair fields by the same numbers, 0 to 11. The static cache list
 * is built once when the class loads and is handed to the read of number 11.
 */
package selvozo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Subscription extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by all instances and filled once by the static block with a single default
	 * ThirdChannelInfo. readFrom passes this list, not the instance's own list, to the call for
	 * number 11, so that argument is the same for every read.
	 */
	public static ArrayList<ThirdChannelInfo> cache_vctThirdChannelInfo;
	public String strInnerProductId;
	public long uBeginTime;
	public long uEndTime;
	public String strPayChan;
	public int iPaySubChan;
	public String strAutoPayChan;
	public int iAutoPaySubChan;
	public long uGrandTotalOpenDays;
	public long uGrandTotalPresentDays;
	public long uFirstBuyTime;
	public String strExtend;
	/**
	 * Null after every constructor except the last, which stores the caller's list reference as
	 * given. While it is null, writeTo writes nothing for number 11.
	 */
	public ArrayList<ThirdChannelInfo> vctThirdChannelInfo;

	/**
	 * Gives every string field the empty string, every number 0 and the channel list null. For a
	 * fresh instance, writeTo therefore emits numbers 0 to 10 and skips 11.
	 */
	public Subscription()
	{
		this.strInnerProductId = "";

		this.uBeginTime = 0L;

		this.uEndTime = 0L;

		this.strPayChan = "";

		this.iPaySubChan = 0;

		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;
	}

	/**
	 * From here on, each constructor takes one more leading field in declaration order and
	 * defaults the rest exactly as the no-argument constructor does. For example, the
	 * three-argument form sets product id, begin and end time, and leaves strPayChan as "" and
	 * uFirstBuyTime as 0. A null string argument is stored as is, and writeTo then skips that
	 * field's number.
	 */
	public Subscription(String strInnerProductId)
	{
		this.uBeginTime = 0L;

		this.uEndTime = 0L;

		this.strPayChan = "";

		this.iPaySubChan = 0;

		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
	}

	public Subscription(String strInnerProductId, long uBeginTime)
	{
		this.uEndTime = 0L;

		this.strPayChan = "";

		this.iPaySubChan = 0;

		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime)
	{
		this.strPayChan = "";

		this.iPaySubChan = 0;

		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan)
	{
		this.iPaySubChan = 0;

		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan)
	{
		this.strAutoPayChan = "";

		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan)
	{
		this.iAutoPaySubChan = 0;

		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan)
	{
		this.uGrandTotalOpenDays = 0L;

		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan, long uGrandTotalOpenDays)
	{
		this.uGrandTotalPresentDays = 0L;

		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
		this.uGrandTotalOpenDays = uGrandTotalOpenDays;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan, long uGrandTotalOpenDays, long uGrandTotalPresentDays)
	{
		this.uFirstBuyTime = 0L;

		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
		this.uGrandTotalOpenDays = uGrandTotalOpenDays;
		this.uGrandTotalPresentDays = uGrandTotalPresentDays;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan, long uGrandTotalOpenDays, long uGrandTotalPresentDays, long uFirstBuyTime)
	{
		this.strExtend = "";

		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
		this.uGrandTotalOpenDays = uGrandTotalOpenDays;
		this.uGrandTotalPresentDays = uGrandTotalPresentDays;
		this.uFirstBuyTime = uFirstBuyTime;
	}

	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan, long uGrandTotalOpenDays, long uGrandTotalPresentDays, long uFirstBuyTime, String strExtend)
	{
		this.vctThirdChannelInfo = null;

		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
		this.uGrandTotalOpenDays = uGrandTotalOpenDays;
		this.uGrandTotalPresentDays = uGrandTotalPresentDays;
		this.uFirstBuyTime = uFirstBuyTime;
		this.strExtend = strExtend;
	}

	/**
	 * Sets all twelve fields from the arguments and keeps the list reference itself. Later changes
	 * the caller makes to that list therefore show up in what writeTo sends.
	 */
	public Subscription(String strInnerProductId, long uBeginTime, long uEndTime, String strPayChan, int iPaySubChan, String strAutoPayChan, int iAutoPaySubChan, long uGrandTotalOpenDays, long uGrandTotalPresentDays, long uFirstBuyTime, String strExtend, ArrayList<ThirdChannelInfo> vctThirdChannelInfo)
	{
		this.strInnerProductId = strInnerProductId;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.strPayChan = strPayChan;
		this.iPaySubChan = iPaySubChan;
		this.strAutoPayChan = strAutoPayChan;
		this.iAutoPaySubChan = iAutoPaySubChan;
		this.uGrandTotalOpenDays = uGrandTotalOpenDays;
		this.uGrandTotalPresentDays = uGrandTotalPresentDays;
		this.uFirstBuyTime = uFirstBuyTime;
		this.strExtend = strExtend;
		this.vctThirdChannelInfo = vctThirdChannelInfo;
	}

	/**
	 * Reassigns all twelve fields in number order, 0 to 11, passing false as the last argument of
	 * each call. The long and int reads also receive the field's current value; the string reads
	 * and the list read do not. The list result is cast to a raw ArrayList before assignment.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.strInnerProductId = inputStream.y(0, false);
		this.uBeginTime = inputStream.f(this.uBeginTime, 1, false);

		this.uEndTime = inputStream.f(this.uEndTime, 2, false);

		this.strPayChan = inputStream.y(3, false);

		this.iPaySubChan = inputStream.e(this.iPaySubChan, 4, false);

		this.strAutoPayChan = inputStream.y(5, false);

		this.iAutoPaySubChan = inputStream.e(this.iAutoPaySubChan, 6, false);

		this.uGrandTotalOpenDays = inputStream.f(this.uGrandTotalOpenDays, 7, false);

		this.uGrandTotalPresentDays = inputStream.f(this.uGrandTotalPresentDays, 8, false);

		this.uFirstBuyTime = inputStream.f(this.uFirstBuyTime, 9, false);

		this.strExtend = inputStream.y(10, false);

		// Passes the shared static list, not this.vctThirdChannelInfo, as the first argument.
		this.vctThirdChannelInfo = ((ArrayList)inputStream.h(cache_vctThirdChannelInfo, 11, false));
	}

	/**
	 * Writes fields in the same number order that readFrom reads them. Each String and the list
	 * are written only when non-null, so a null leaves its number out of the output. The longs and
	 * ints have no such check and are always written, zero included.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.strInnerProductId != null) {
			outputStream.m(this.strInnerProductId, 0);
		}
		outputStream.j(this.uBeginTime, 1);

		outputStream.j(this.uEndTime, 2);

		if (this.strPayChan != null) {
			outputStream.m(this.strPayChan, 3);
		}
		outputStream.i(this.iPaySubChan, 4);

		if (this.strAutoPayChan != null) {
			outputStream.m(this.strAutoPayChan, 5);
		}
		outputStream.i(this.iAutoPaySubChan, 6);

		outputStream.j(this.uGrandTotalOpenDays, 7);

		outputStream.j(this.uGrandTotalPresentDays, 8);

		outputStream.j(this.uFirstBuyTime, 9);

		if (this.strExtend != null) {
			outputStream.m(this.strExtend, 10);
		}
		// A null list, which most constructors leave in place, is left out of the output entirely.
		if (this.vctThirdChannelInfo != null)
			outputStream.n(this.vctThirdChannelInfo, 11);
	}

	/**
	 * Runs once at class load, before any readFrom can run. It leaves cache_vctThirdChannelInfo
	 * with exactly one element, a ThirdChannelInfo built by its no-argument constructor.
	 */
	static
	{
		cache_vctThirdChannelInfo = new ArrayList<>();

		ThirdChannelInfo localThirdChannelInfo = new ThirdChannelInfo();
		cache_vctThirdChannelInfo.add(localThirdChannelInfo);
	}
}
