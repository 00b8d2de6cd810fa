/*
 * Holds one income entry as a JCE struct with seven fields on tags 0 to 6, in declaration order.
 * The constructors take a growing prefix of the fields and default the rest to "" or 0. writeTo
 * and readFrom must use the same tag numbers.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IncomeInfo extends JceStruct
{
    private final static long serialVersionUID = 0L;

    public String     date;

    public String     income;

    public String     total;

    /**
     * Tag 3, a long here, unlike the String uid in Applicant.
     */
    public long       uid;

    public String     nickName;

    public int        level;

    /**
     * Tag 6, an int rather than a boolean on the wire.
     */
    public int inBlackList;

    /**
     * With every String set to "", a default instance makes writeTo emit all seven tags.
     */
    public IncomeInfo()
    {
        this.date = "";
        this.income = "";
        this.total = "";
        this.uid = 0L;
        this.nickName = "";
        this.level = 0;
        this.inBlackList = 0;
    }
    
    public IncomeInfo(String date)
    {
        this.income = "";
        this.total = "";
        this.uid = 0L;
        this.nickName = "";
        this.level = 0;
        this.inBlackList = 0;
        this.date = date;
    }
    
    public IncomeInfo(String date, String income)
    {
        this.total = "";
        this.uid = 0L;
        this.nickName = "";
        this.level = 0;
        this.inBlackList = 0;
        this.date = date;
        this.income = income;
    }
    
    public IncomeInfo(String date, String income, String total)
    {
        this.uid = 0L;
        this.nickName = "";
        this.level = 0;
        this.inBlackList = 0;
        this.date = date;
        this.income = income;
        this.total = total;
    }
    
    public IncomeInfo(String date, String income, String total, long uid)
    {
        this.nickName = "";
        this.level = 0;
        this.inBlackList = 0;
        this.date = date;
        this.income = income;
        this.total = total;
        this.uid = uid;
    }
    
    public IncomeInfo(String date, String income, String total, long uid, String nickName)
    {
        this.level = 0;
        this.inBlackList = 0;
        this.date = date;
        this.income = income;
        this.total = total;
        this.uid = uid;
        this.nickName = nickName;
    }
    
    public IncomeInfo(String date, String income, String total, long uid, String nickName, int level)
    {
        this.inBlackList = 0;
        this.date = date;
        this.income = income;
        this.total = total;
        this.uid = uid;
        this.nickName = nickName;
        this.level = level;
    }
    
    public IncomeInfo(String date, String income, String total, long uid, String nickName, int level, int inBlackList)
    {
        this.date = date;
        this.income = income;
        this.total = total;
        this.uid = uid;
        this.nickName = nickName;
        this.level = level;
        this.inBlackList = inBlackList;
    }


    /**
     * Strings are skipped when null. uid, level and inBlackList are primitives and are always
     * written, so the smallest possible output carries tags 3, 5 and 6.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != date)
        {
            _os.write(date, 0);
        }
        if (null != income)
        {
            _os.write(income, 1);
        }
        if (null != total)
        {
            _os.write(total, 2);
        }
        _os.write(uid, 3);
        if (null != nickName)
        {
            _os.write(nickName, 4);
        }
        _os.write(level, 5);
        _os.write(inBlackList, 6);
    }

    /**
     * Reads tags 0 to 6 as optional; each primitive field passes its current value as the
     * fallback, so it keeps that value when its tag is absent.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.date = _is.readString(0, false);
        this.income = _is.readString(1, false);
        this.total = _is.readString(2, false);
        this.uid = _is.read(this.uid, 3, false);
        this.nickName = _is.readString(4, false);
        this.level = _is.read(this.level, 5, false);
        this.inBlackList = _is.read(this.inBlackList, 6, false);

    }
}
