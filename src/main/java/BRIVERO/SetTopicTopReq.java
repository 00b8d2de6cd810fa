/*
 * Pairs ugcid at tag 0 with a long operation at tag 1. Unlike the other types here, readFrom
 * passes true as the flag for both tags, and writeTo sends ugcid without a null check.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopicTopReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String ugcid;

	public long operation;

	public SetTopicTopReq()
	{

		ugcid = "";

		operation = 0L;
	}

	/**
	 * Sets operation to 0 before the id, the same default as the no-argument constructor.
	 */
	public SetTopicTopReq(String ugcid)
	{

		operation = 0L;

		this.ugcid = ugcid;
	}

	public SetTopicTopReq(String ugcid, long operation)
	{

		this.ugcid = ugcid;
		this.operation = operation;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{

		ugcid = jceInputStream.y(0, true);

		// Passes the current operation in alongside tag 1, as the other primitive reads do.
		operation = jceInputStream.f(operation, 1, true);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{

		jceOutputStream.m(ugcid, 0);

		jceOutputStream.j(operation, 1);
	}

}
