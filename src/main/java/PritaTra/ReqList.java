/*
 * Carries the parameters of one list request, eighteen fields of strings, ints and longs, and
 * serializes them through JceStruct's readFrom and writeTo. Each field owns a fixed tag from 0 to
 * 17 that matches its declaration order and its position in the longest constructor. readFrom
 * passes the flag true for tags 0 through 6 and false for tags 7 through 17, and writeTo emits the
 * tags in the same ascending order. A new field needs a new tag in both methods, and renumbering
 * an existing tag changes what the two methods exchange.
 */
package PritaTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqList extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Defaults are 0 for numbers and the empty string for text, and every constructor leaves any
     * field it is not given at these values.
     */
    public String strProgram = "";
    public long uiUid_Opt = 0L;
    public int iTpye = 0;
    public int iStart = 0;
    public int iSort = 0;
    public long uiUid_Need = 0L;
    public String strUgcId = "";
    public long uiScoreRank = 0L;
    public long uiRecType = 0L;
    public int iLang = 0;
    public int issegment = 0;
    public int day_week_month = 0;
    public int iSortType = 0;
    public int ugctype = 0;
    public long uActivityId = 0L;
    public int iPageSize = 0;
    public String strCountry = "";
    public String strUids = "";

    /**
     * The no-argument form keeps all eighteen defaults, which suits readFrom, since it assigns
     * every field from a read call.
     */
    public ReqList()
    {
    }

    /**
     * Constructors grow by one parameter at a time, and the nth parameter always fills the field
     * at tag n-1; for example ReqList("p") sets only strProgram at tag 0.
     */
    public ReqList(String strProgram)
    {
        this.strProgram = strProgram;
    }

    /**
     * Adds uiUid_Opt at tag 1; ReqList("p", 42L) leaves iTpye, iStart and iSort at 0.
     */
    public ReqList(String strProgram, long uiUid_Opt)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
    }

    /**
     * Adds iTpye at tag 2, which is read with the int-typed e call and written with i, unlike the
     * long uiUid_Opt before it.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
    }

    /**
     * Adds iStart at tag 3, another int field paired with e when read and i when written.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
    }

    /**
     * Adds iSort at tag 4; callers passing five arguments still get uiUid_Need at 0 and strUgcId
     * as the empty string.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
    }

    /**
     * Adds uiUid_Need at tag 5, a long field paired with f when read and j when written.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
    }

    /**
     * Adds strUgcId at tag 6, the last field for which readFrom passes the flag true, so this is
     * the shortest constructor that sets every field in that group.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
    }

    /**
     * Adds uiScoreRank at tag 7, the first field that readFrom reads with the flag false.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
    }

    /**
     * Adds uiRecType at tag 8, a long field.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
    }

    /**
     * Adds iLang at tag 9, an int field.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
    }

    /**
     * Adds issegment at tag 10.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
    }

    /**
     * Adds day_week_month at tag 11.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
    }

    /**
     * Adds iSortType at tag 12, a field separate from iSort at tag 4; the two are set, read and
     * written independently.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
    }

    /**
     * Adds ugctype at tag 13.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType, int ugctype)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
        this.ugctype = ugctype;
    }

    /**
     * Adds uActivityId at tag 14, the only long among tags 9 to 15.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType, int ugctype, long uActivityId)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
        this.ugctype = ugctype;
        this.uActivityId = uActivityId;
    }

    /**
     * Adds iPageSize at tag 15, the last numeric field.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType, int ugctype, long uActivityId, int iPageSize)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
        this.ugctype = ugctype;
        this.uActivityId = uActivityId;
        this.iPageSize = iPageSize;
    }

    /**
     * Adds strCountry at tag 16; a null passed here is stored as is, and writeTo then skips tag
     * 16.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType, int ugctype, long uActivityId, int iPageSize, String strCountry)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
        this.ugctype = ugctype;
        this.uActivityId = uActivityId;
        this.iPageSize = iPageSize;
        this.strCountry = strCountry;
    }

    /**
     * Sets all eighteen fields; a null strUids is stored as is, and writeTo then leaves tag 17
     * out.
     */
    public ReqList(String strProgram, long uiUid_Opt, int iTpye, int iStart, int iSort, long uiUid_Need, String strUgcId, long uiScoreRank, long uiRecType, int iLang, int issegment, int day_week_month, int iSortType, int ugctype, long uActivityId, int iPageSize, String strCountry, String strUids)
    {
        this.strProgram = strProgram;
        this.uiUid_Opt = uiUid_Opt;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iSort = iSort;
        this.uiUid_Need = uiUid_Need;
        this.strUgcId = strUgcId;
        this.uiScoreRank = uiScoreRank;
        this.uiRecType = uiRecType;
        this.iLang = iLang;
        this.issegment = issegment;
        this.day_week_month = day_week_month;
        this.iSortType = iSortType;
        this.ugctype = ugctype;
        this.uActivityId = uActivityId;
        this.iPageSize = iPageSize;
        this.strCountry = strCountry;
        this.strUids = strUids;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        // Tags 0 to 6 pass the flag true and tags 7 to 17 pass false, so keep each field's flag
        // matched to its tag when reordering or adding fields; numeric reads take the field's
        // current value as their first argument, while string reads through y take only the tag
        // and flag.
        this.strProgram = inputStream.y(0, true);
        this.uiUid_Opt = inputStream.f(this.uiUid_Opt, 1, true);
        this.iTpye = inputStream.e(this.iTpye, 2, true);
        this.iStart = inputStream.e(this.iStart, 3, true);
        this.iSort = inputStream.e(this.iSort, 4, true);
        this.uiUid_Need = inputStream.f(this.uiUid_Need, 5, true);
        this.strUgcId = inputStream.y(6, true);
        // Tag 7 starts the run of flag-false reads that continues to tag 17, and each passes the
        // field's current value, which is 0 after the no-argument constructor.
        this.uiScoreRank = inputStream.f(this.uiScoreRank, 7, false);
        this.uiRecType = inputStream.f(this.uiRecType, 8, false);
        this.iLang = inputStream.e(this.iLang, 9, false);
        this.issegment = inputStream.e(this.issegment, 10, false);
        this.day_week_month = inputStream.e(this.day_week_month, 11, false);
        this.iSortType = inputStream.e(this.iSortType, 12, false);
        this.ugctype = inputStream.e(this.ugctype, 13, false);
        this.uActivityId = inputStream.f(this.uActivityId, 14, false);
        this.iPageSize = inputStream.e(this.iPageSize, 15, false);
        // strCountry and strUids are read without a current value, so whatever y returns replaces
        // the constructor's value.
        this.strCountry = inputStream.y(16, false);
        this.strUids = inputStream.y(17, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // Writes follow readFrom's tag order, using m for strings, j for longs and i for ints to
        // match y, f and e on the read side; strProgram and strUgcId are passed without a null
        // check, and only tags 16 and 17 are guarded.
        outputStream.m(this.strProgram, 0);
        outputStream.j(this.uiUid_Opt, 1);
        outputStream.i(this.iTpye, 2);
        outputStream.i(this.iStart, 3);
        outputStream.i(this.iSort, 4);
        outputStream.j(this.uiUid_Need, 5);
        outputStream.m(this.strUgcId, 6);
        outputStream.j(this.uiScoreRank, 7);
        outputStream.j(this.uiRecType, 8);
        outputStream.i(this.iLang, 9);
        outputStream.i(this.issegment, 10);
        outputStream.i(this.day_week_month, 11);
        outputStream.i(this.iSortType, 12);
        outputStream.i(this.ugctype, 13);
        outputStream.j(this.uActivityId, 14);
        outputStream.i(this.iPageSize, 15);
        // A null strCountry means no call is made for tag 16, and tag 17 is checked separately, so
        // either trailing string can be absent on its own.
        if (this.strCountry != null)
            outputStream.m(this.strCountry, 16);
        // Same guard for strUids at tag 17, the final tag; a ReqList built with the
        // seventeen-argument constructor keeps strUids as "" and still writes it.
        if (this.strUids != null)
            outputStream.m(this.strUids, 17);
    }
}
