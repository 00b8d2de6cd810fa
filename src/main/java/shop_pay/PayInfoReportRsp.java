/*
 * PayInfoReportRsp carries the reply to a payment report: an int result at tag 0 and a message at
 * tag 1. It is read from a c_2 stream and written to a d_2 stream.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PayInfoReportRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public int result;
	public String msg;

	public PayInfoReportRsp()
	{
		this.result = 0;
		this.msg = "";
	}

	/**
	 * msg starts as "" instead of null, so a response built here still writes tag 1.
	 */
	public PayInfoReportRsp(int result)
	{
		this.msg = "";
		this.result = result;
	}

	public PayInfoReportRsp(int result, String msg)
	{
		this.result = result;
		this.msg = msg;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.result = inputStream.e(this.result, 0, false);
		this.msg = inputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.i(this.result, 0);
		// A null msg is skipped, so tag 1 is missing from the output while result is always
		// written.
		if (this.msg != null)
		{
			outputStream.m(this.msg, 1);
		}
	}

}
