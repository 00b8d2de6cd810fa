/*
 * Holds two long ids, three int fields and seven strings, and moves them to and from Jce streams
 * under fixed numbers 0 to 11. readFrom and writeTo use the same order and the same number for
 * each field, and must be changed together. Numeric fields are always written, and string fields
 * are written only when they are not null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalrozaAnchorShmDO extends JceStruct
{
	public long lID;
	public long lUid;
	public int iGuildId;
	public String strName;
	public String strIdNo;
	public String strIdNoPic;
	public String strContractInfo;
	public int iSignStatus;
	public int iSignType;
	public String strSignRegion;
	public String strContractBegin;    // 合约起始日
	public String strContractEnd;    // 合约终止日

	/**
	 * Strings start as "" rather than null, so a new object writes all twelve numbers.
	 */
	public RalrozaAnchorShmDO()
	{
		lID = 0L;

		lUid = 0L;

		iGuildId = 0;

		strName = "";

		strIdNo = "";

		strIdNoPic = "";

		strContractInfo = "";

		iSignStatus = 0;

		iSignType = 0;

		strSignRegion = "";

		strContractBegin = "";

		strContractEnd = "";
	}

	/**
	 * Copies the arguments in directly, without checks. Nulls passed here are later skipped by
	 * writeTo.
	 */
	public RalrozaAnchorShmDO(long lID, long lUid, int iGuildId, String strName, String strIdNo, String strIdNoPic, String strContractInfo, int iSignStatus, int iSignType, String strSignRegion, String strContractBegin, String strContractEnd)
	{
		this.lID = lID;
		this.lUid = lUid;
		this.iGuildId = iGuildId;
		this.strName = strName;
		this.strIdNo = strIdNo;
		this.strIdNoPic = strIdNoPic;
		this.strContractInfo = strContractInfo;
		this.iSignStatus = iSignStatus;
		this.iSignType = iSignType;
		this.strSignRegion = strSignRegion;
		this.strContractBegin = strContractBegin;
		this.strContractEnd = strContractEnd;
	}

	/**
	 * The longs at numbers 0 and 1 and the ints at 2, 7 and 8 pass their current value to the read
	 * call. The strings at 3 to 6 and 9 to 11 take only the call's result.
	 */
	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		lID = jceinputstream.f(lID, 0, false);
		lUid = jceinputstream.f(lUid, 1, false);
		iGuildId = jceinputstream.e(iGuildId, 2, false);
		strName = jceinputstream.y(3, false);
		strIdNo = jceinputstream.y(4, false);
		strIdNoPic = jceinputstream.y(5, false);
		strContractInfo = jceinputstream.y(6, false);
		iSignStatus = jceinputstream.e(iSignStatus, 7, false);
		iSignType = jceinputstream.e(iSignType, 8, false);
		strSignRegion = jceinputstream.y(9, false);
		strContractBegin = jceinputstream.y(10, false);
		strContractEnd = jceinputstream.y(11, false);
	}

	/**
	 * Uses the same numbering as readFrom. lID, lUid, iGuildId, iSignStatus and iSignType are
	 * always written, including when they are 0.
	 */
	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.j(lID, 0);
		jceoutputstream.j(lUid, 1);
		jceoutputstream.i(iGuildId, 2);
		// Each string is guarded, so a null leaves its number out of the output, while "" is still
		// written.
		if (strName != null)
		{
			jceoutputstream.m(strName, 3);
		}
		if (strIdNo != null)
		{
			jceoutputstream.m(strIdNo, 4);
		}
		if (strIdNoPic != null)
		{
			jceoutputstream.m(strIdNoPic, 5);
		}
		if (strContractInfo != null)
		{
			jceoutputstream.m(strContractInfo, 6);
		}
		jceoutputstream.i(iSignStatus, 7);
		jceoutputstream.i(iSignType, 8);
		if (strSignRegion != null)
		{
			jceoutputstream.m(strSignRegion, 9);
		}
		if (strContractBegin != null)
		{
			jceoutputstream.m(strContractBegin, 10);
		}
		if (strContractEnd != null)
		{
			jceoutputstream.m(strContractEnd, 11);
		}
	}
}
