/*
 * One item of a simple request: list key, item id, a wanted count, a summary switch, a minimum
 * timestamp and a list of Long values in vecAcc. The six constructors each take a longer prefix of
 * that field order and leave the rest at their defaults. readFrom and writeTo use indices 0 to 5
 * in declaration order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SimpleReqItem  extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static list seeded below with a single 0L. It is passed to the read at index 5 and shared by
	 * all instances.
	 */
	public static ArrayList<Long> cache_vecAcc = new ArrayList<Long>();
	static
	{
		long acc = 0;
		cache_vecAcc.add(acc);
	}

	public String strListkey = "";				//列表key值
	public String strId = "";					//列表项ID
	/**
	 * A long with no range check here; 0 by default.
	 */
	public long uNeedNum = 0;			//返回元素个数
	/**
	 * Its comment gives meanings only to 0 and 1, but the field stores any long value.
	 */
	public long uNeedSummary = 0;		//是否返回计费项, 0/1：不需要/需要
	public long lMinTs = 0;			//最小时间戳
	/**
	 * Null by default, unlike the two String fields, which start empty. writeTo leaves a null list
	 * out.
	 */
	public ArrayList<Long> vecAcc = null;
	
	public SimpleReqItem()
	{
	}

    public SimpleReqItem(
    	String strListkey
    )
    {
        this.strListkey = strListkey;
    }

    public SimpleReqItem(
    	String strListkey,
    	String strId
    )
    {
        this.strListkey = strListkey;
        this.strId = strId;
    }

    public SimpleReqItem(
    	String strListkey,
    	String strId,
    	long uNeedNum
    )
    {
        this.strListkey = strListkey;
        this.strId = strId;
        this.uNeedNum = uNeedNum;
    }

    public SimpleReqItem(
    	String strListkey,
    	String strId,
    	long uNeedNum,
    	long uNeedSummary
    )
    {
        this.strListkey = strListkey;
        this.strId = strId;
        this.uNeedNum = uNeedNum;
        this.uNeedSummary = uNeedSummary;
    }

    public SimpleReqItem(
    	String strListkey,
    	String strId,
    	long uNeedNum,
    	long uNeedSummary,
    	long lMinTs
    )
    {
        this.strListkey = strListkey;
        this.strId = strId;
        this.uNeedNum = uNeedNum;
        this.uNeedSummary = uNeedSummary;
        this.lMinTs = lMinTs;
    }

    public SimpleReqItem(
    	String strListkey,
    	String strId,
    	long uNeedNum,
    	long uNeedSummary,
    	long lMinTs,
    	ArrayList<Long> vecAcc
    )
    {
        this.strListkey = strListkey;
        this.strId = strId;
        this.uNeedNum = uNeedNum;
        this.uNeedSummary = uNeedSummary;
        this.lMinTs = lMinTs;
        this.vecAcc = vecAcc;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		strListkey = _is.y(0, false);
		strId = _is.y(1, false);
		uNeedNum = _is.f(uNeedNum, 2, false);
		uNeedSummary = _is.f(uNeedSummary, 3, false);
		lMinTs = _is.f(lMinTs, 4, false);
		vecAcc = (java.util.ArrayList<Long>) _is.h(cache_vecAcc, 5, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The String and list fields are skipped when null. The three long fields at indices 2 to
		// 4 are written even at 0.
		if (null != strListkey)
		{
			_os.m(strListkey, 0);
		}
		if (null != strId)
		{
			_os.m(strId, 1);
		}
		_os.j(uNeedNum, 2);
		_os.j(uNeedSummary, 3);
		_os.j(lMinTs, 4);
		if (null != vecAcc)
		{
			_os.n(vecAcc, 5);
		}
	}
}
