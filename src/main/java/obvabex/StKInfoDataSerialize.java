/*
 * Holds fourteen fields and encodes them as a JCE struct, each under a tag from 0 to 13 that
 * follows its declaration order. Besides the empty constructor, fourteen constructors each fill
 * one more field of that order than the last. writeTo always emits the four long and two int
 * fields but drops any of the eight Strings that is null. readFrom reads every tag in the same
 * ascending order.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StKInfoDataSerialize extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long iPriviNixId = 0L;
    /**
     * iCpId and iHasCp are ints under tags 1 and 2; like the longs, they are never skipped on
     * write.
     */
    public int iCpId = 0;
    public int iHasCp = 0;
    /**
     * A String, unlike the int iHasCp, encoded under tag 3 and skipped on write when null;
     * iHasRoma and iHasLrc follow the same rule at tags 4 and 5.
     */
    public String iHasQrc = "";
    public String iHasRoma = "";
    public String iHasLrc = "";
    public String iFrom = "";
    /**
     * Holds a long, under tag 7, read and written with the same calls as the other long fields, so
     * it is always present in the output.
     */
    public long strModifyTime = 0L;
    public String iChorusVersion = "";
    public String strWarrantArea = "";
    public long uFromUid = 0L;
    public String strAreaCtrl = "";
    /**
     * Long under tag 12; like uFromUid at tag 10, it is written even when it is 0.
     */
    public long iUKSongId = 0L;
    /**
     * Last field, under tag 13, the highest tag either method uses.
     */
    public String strJooxAreaCtrl = "";
	
	public StKInfoDataSerialize()
	{
	}

	/**
	 * From here on, each constructor takes one more field in declaration order, and fields past
	 * its argument list keep their declared defaults. For example, the three-argument form sets
	 * tags 0 to 2 and leaves iHasQrc at its initial string and strModifyTime at 0.
	 */
	public StKInfoDataSerialize(long iPriviNixId)
	{
        this.iPriviNixId = iPriviNixId;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
	}

	/**
	 * String arguments are stored as given, so passing null here makes writeTo leave out that
	 * string's tag.
	 */
	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion, String strWarrantArea)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion, String strWarrantArea, long uFromUid)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion, String strWarrantArea, long uFromUid, String strAreaCtrl)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strAreaCtrl = strAreaCtrl;
	}

	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion, String strWarrantArea, long uFromUid, String strAreaCtrl, long iUKSongId)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strAreaCtrl = strAreaCtrl;
        this.iUKSongId = iUKSongId;
	}

	/**
	 * The only constructor that sets all fourteen fields, tags 0 to 13.
	 */
	public StKInfoDataSerialize(long iPriviNixId, int iCpId, int iHasCp, String iHasQrc, String iHasRoma, String iHasLrc, String iFrom, long strModifyTime, String iChorusVersion, String strWarrantArea, long uFromUid, String strAreaCtrl, long iUKSongId, String strJooxAreaCtrl)
	{
        this.iPriviNixId = iPriviNixId;
        this.iCpId = iCpId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.strModifyTime = strModifyTime;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strAreaCtrl = strAreaCtrl;
        this.iUKSongId = iUKSongId;
        this.strJooxAreaCtrl = strJooxAreaCtrl;
	}
	
	@Override
	public void readFrom(JceInputStream ois)
	{
		// Fields are read in tag order 0 to 13, each with false as the last argument. Numeric
		// reads also take the field's current value; String reads take only the tag.
		this.iPriviNixId = ois.f(this.iPriviNixId, 0, false);
		this.iCpId = ois.e(this.iCpId, 1, false);
		this.iHasCp = ois.e(this.iHasCp, 2, false);
		this.iHasQrc = ois.y(3, false);
		this.iHasRoma = ois.y(4, false);
		this.iHasLrc = ois.y(5, false);
		this.iFrom = ois.y(6, false);
		// Tag 7 is read with the same call as tags 0, 10 and 12, so the encoded value must be a
		// number here, not text.
		this.strModifyTime = ois.f(this.strModifyTime, 7, false);
		this.iChorusVersion = ois.y(8, false);
		this.strWarrantArea = ois.y(9, false);
		this.uFromUid = ois.f(this.uFromUid, 10, false);
		this.strAreaCtrl = ois.y(11, false);
		this.iUKSongId = ois.f(this.iUKSongId, 12, false);
		this.strJooxAreaCtrl = ois.y(13, false);
	}
	
	@Override
	public void writeTo(JceOutputStream oos)
	{
        // Tags 0, 1, 2, 7, 10 and 12 are written unconditionally, and each String tag has its own
        // null guard. For example, with only iFrom null, the output carries every tag except 6.
        oos.j(this.iPriviNixId, 0);
        oos.i(this.iCpId, 1);
        oos.i(this.iHasCp, 2);
        if (null != this.iHasQrc)
        {
            oos.m(this.iHasQrc, 3);
        }
        if (null != this.iHasRoma)
        {
            oos.m(this.iHasRoma, 4);
        }
        if (null != this.iHasLrc)
        {
            oos.m(this.iHasLrc, 5);
        }
        if (null != this.iFrom)
        {
            oos.m(this.iFrom, 6);
        }
        // Written between the tag 6 and tag 8 strings, which keeps the same ascending tag order
        // that readFrom uses.
        oos.j(this.strModifyTime, 7);
        if (null != this.iChorusVersion)
        {
            oos.m(this.iChorusVersion, 8);
        }
        if (null != this.strWarrantArea)
        {
            oos.m(this.strWarrantArea, 9);
        }
        oos.j(this.uFromUid, 10);
        if (null != this.strAreaCtrl)
        {
            oos.m(this.strAreaCtrl, 11);
        }
        oos.j(this.iUKSongId, 12);
        if (null != this.strJooxAreaCtrl)
        {
            oos.m(this.strJooxAreaCtrl, 13);
        }
	}
	
}
