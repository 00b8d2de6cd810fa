/*
 * Request struct carrying a list of AnchorBaseIncome entries and an integer month. readFrom and
 * writeTo handle vecData at index 0 and iMonth at index 1, and a static sample list built at class
 * load is passed to the list read.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class ReportAnchorBaseIncomeReq extends JceStruct
{
    /**
     * Built once in the static block with one default AnchorBaseIncome. It is only passed to the
     * index-0 read and is never written out.
     */
    public static ArrayList<AnchorBaseIncome> cache_vecData;
    public ArrayList<AnchorBaseIncome> vecData = null;
    public int iMonth = 0;

    public ReportAnchorBaseIncomeReq()
    {

    }

    public ReportAnchorBaseIncomeReq(ArrayList<AnchorBaseIncome> vecData, int iMonth)
    {
        this.vecData = vecData;
        this.iMonth = iMonth;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.vecData = (ArrayList<AnchorBaseIncome>) _os.h(cache_vecData, 0, false);
        this.iMonth = _os.e(this.iMonth, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null vecData is left out entirely, while iMonth is written even when it is 0.
        if (null != this.vecData) {
            _os.n(this.vecData, 0);
        }
        _os.i(this.iMonth, 1);
    }

    static
    {
        cache_vecData = new ArrayList<AnchorBaseIncome>();
        AnchorBaseIncome income = new AnchorBaseIncome();
        cache_vecData.add(income);
    }
}
