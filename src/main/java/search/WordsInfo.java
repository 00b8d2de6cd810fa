/*
 * Holds twelve fields under tags 0 to 11 in declared order: one long, two ints and nine strings.
 * Every read passes false as the last argument, unlike the other structs here, whose first tag
 * gets true. writeTo skips each string that is null and always emits the three numbers. WordsList
 * reads and writes lists of these under its tag 1.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WordsInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uType = 0;

    public String strTitle = "";

    public String strJumpUrl = "";

    /**
     * As a primitive it has no null test in writeTo, so tag 3 is present in every output, 0
     * included.
     */
    public int iJumpTab = 0;

    public String strQuery = "";

    public String strDescription = "";

    public String strHotWordId = "";

    public int iIconType = 0;

    public String strPicUrl = "";

    public String strSubTitle = "";

    public String strIconJumpUrl = "";

    public String strSongId = "";

    public WordsInfo() {
    }

    /**
     * The twelve constructors that follow each add the next field in declared order. Setting
     * strSongId therefore means passing all eleven fields before it.
     */
    public WordsInfo(long uType) {
        this.uType = uType;
    }

    public WordsInfo(long uType, String strTitle) {
        this.uType = uType;
        this.strTitle = strTitle;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId, int iIconType) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
        this.iIconType = iIconType;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId, int iIconType, String strPicUrl) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
        this.iIconType = iIconType;
        this.strPicUrl = strPicUrl;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId, int iIconType, String strPicUrl, String strSubTitle) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
        this.iIconType = iIconType;
        this.strPicUrl = strPicUrl;
        this.strSubTitle = strSubTitle;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId, int iIconType, String strPicUrl, String strSubTitle,
            String strIconJumpUrl) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
        this.iIconType = iIconType;
        this.strPicUrl = strPicUrl;
        this.strSubTitle = strSubTitle;
        this.strIconJumpUrl = strIconJumpUrl;
    }

    public WordsInfo(long uType, String strTitle, String strJumpUrl, int iJumpTab, String strQuery,
            String strDescription, String strHotWordId, int iIconType, String strPicUrl, String strSubTitle,
            String strIconJumpUrl, String strSongId) {
        this.uType = uType;
        this.strTitle = strTitle;
        this.strJumpUrl = strJumpUrl;
        this.iJumpTab = iJumpTab;
        this.strQuery = strQuery;
        this.strDescription = strDescription;
        this.strHotWordId = strHotWordId;
        this.iIconType = iIconType;
        this.strPicUrl = strPicUrl;
        this.strSubTitle = strSubTitle;
        this.strIconJumpUrl = strIconJumpUrl;
        this.strSongId = strSongId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // All twelve reads pass false. The numeric reads hand in the current values, so a new
        // object offers 0 for uType, iJumpTab and iIconType.
        this.uType = jceInputStream.f(this.uType, 0, false);
        // String reads pass only a tag, and the returned value replaces the field's default
        // outright.
        this.strTitle = jceInputStream.y(1, false);
        this.strJumpUrl = jceInputStream.y(2, false);
        this.iJumpTab = jceInputStream.e(this.iJumpTab, 3, false);
        this.strQuery = jceInputStream.y(4, false);
        this.strDescription = jceInputStream.y(5, false);
        this.strHotWordId = jceInputStream.y(6, false);
        this.iIconType = jceInputStream.e(this.iIconType, 7, false);
        this.strPicUrl = jceInputStream.y(8, false);
        this.strSubTitle = jceInputStream.y(9, false);
        this.strIconJumpUrl = jceInputStream.y(10, false);
        this.strSongId = jceInputStream.y(11, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numbers at tags 0, 3 and 7 are emitted on every call, and each of the nine strings only
        // when it is non-null. For example, an object built with the two-argument constructor and
        // a null strTitle writes tags 0 and 2 through 11. The untouched strings keep their
        // non-null defaults, so only tag 1 is dropped.
        jceOutputStream.j(this.uType, 0);
        if (this.strTitle != null) {
            jceOutputStream.m(this.strTitle, 1);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 2);
        }
        // Calls run in ascending tag order, the same order readFrom reads, with the two int fields
        // at 3 and 7 placed between strings.
        jceOutputStream.i(this.iJumpTab, 3);
        if (this.strQuery != null) {
            jceOutputStream.m(this.strQuery, 4);
        }
        if (this.strDescription != null) {
            jceOutputStream.m(this.strDescription, 5);
        }
        if (this.strHotWordId != null) {
            jceOutputStream.m(this.strHotWordId, 6);
        }
        // iIconType at tag 7 likewise has no guard, so 0 is written rather than omitted.
        jceOutputStream.i(this.iIconType, 7);
        if (this.strPicUrl != null) {
            jceOutputStream.m(this.strPicUrl, 8);
        }
        if (this.strSubTitle != null) {
            jceOutputStream.m(this.strSubTitle, 9);
        }
        if (this.strIconJumpUrl != null) {
            jceOutputStream.m(this.strIconJumpUrl, 10);
        }
        // strSongId at tag 11 is the last field, and a null here drops only this tag.
        if (this.strSongId != null) {
            jceOutputStream.m(this.strSongId, 11);
        }
    }
}
