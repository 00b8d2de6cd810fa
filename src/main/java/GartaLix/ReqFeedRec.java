/*
 * Holds the fields of one feed request and moves them to and from a JCE stream. writeTo puts each
 * field out under a fixed tag from 0 to 8, and readFrom reads the same tags back in the same order
 * into the same fields. The static list cache_vecRelationUidList is filled with a single Long when
 * the class loads and is passed to the read of tag 5. The constructor overloads differ only in how
 * many leading fields the caller sets, and every field not passed keeps the default that the
 * no-argument constructor uses.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqFeedRec extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strProgram;
    public long uiUid;
    public long uiFeedNum;
    //客户端请求数据的时间点
    public long uiTime;
    public boolean bFlag;
    /**
     * Static, so every instance and every readFrom call share this one list, and any change to it
     * is seen by all later reads of tag 5.
     */
    public static ArrayList<Long> cache_vecRelationUidList = new ArrayList<>();
    /**
     * Stays null unless a constructor argument or readFrom assigns it, and writeTo leaves tag 5
     * out entirely while it is null.
     */
    public ArrayList<Long> vecRelationUidList;
    //歌曲id
    public String strSongMid;
    //mod_id
    public int iModId;
    public int iCountryId;

    //列表元素类型的模板，供反序列化使用
    static {
        // The one element fixes the element type as Long, and the value 0L itself is never
        // assigned to any instance field here.
        Long uid = 0L;
        cache_vecRelationUidList.add(uid);
    }
    
    /**
     * A default request has empty strings, zero numbers and a null list, but bFlag is true, so it
     * still writes true at tag 4.
     */
    public ReqFeedRec() {
        strProgram = "";
        uiUid = 0;
        uiFeedNum = 0;
        uiTime = 0;
        bFlag = true;
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
    }

    /**
     * Each longer overload takes one more field from its arguments, in declaration order from
     * strProgram through iCountryId, and gives the rest the no-argument defaults.
     */
    public ReqFeedRec(String strProgram) {
        uiUid = 0;
        uiFeedNum = 0;
        uiTime = 0;
        bFlag = true;
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
    }

    public ReqFeedRec(String strProgram, long uiUid) {
        uiFeedNum = 0;
        uiTime = 0;
        bFlag = true;
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum) {
        uiTime = 0;
        bFlag = true;
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
    }

    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime) {
        bFlag = true;
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
    }

    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime, boolean bFlag) {
        vecRelationUidList = null;
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
        this.bFlag = bFlag;
    }

    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime, boolean bFlag, ArrayList<Long> vecRelationUidList) {
        strSongMid = "";
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
        this.bFlag = bFlag;
        this.vecRelationUidList = vecRelationUidList;
    }
    
    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime, boolean bFlag, ArrayList<Long> vecRelationUidList, String strSongMid) {
        iModId = 0;
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
        this.bFlag = bFlag;
        this.vecRelationUidList = vecRelationUidList;
        this.strSongMid = strSongMid;
    }
    
    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime, boolean bFlag, ArrayList<Long> vecRelationUidList, String strSongMid, int iModId) {
        iCountryId = 0;
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
        this.bFlag = bFlag;
        this.vecRelationUidList = vecRelationUidList;
        this.strSongMid = strSongMid;
        this.iModId = iModId;

    }

    /**
     * Every field comes from the caller and is stored as given, so a null strProgram, list or
     * strSongMid is kept as null.
     */
    public ReqFeedRec(String strProgram, long uiUid, long uiFeedNum, long uiTime, boolean bFlag, ArrayList<Long> vecRelationUidList, String strSongMid, int iModId, int iCountryId) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
        this.bFlag = bFlag;
        this.vecRelationUidList = vecRelationUidList;
        this.strSongMid = strSongMid;
        this.iModId = iModId;
        this.iCountryId = iCountryId;
    }

    /**
     * 反序列化
     * @param inputStream 反序列流
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags match writeTo one for one, and the third argument is true for tags 0 to 3 and false
        // for tags 4 to 8.
        strProgram = inputStream.y(0, true);
        uiUid = inputStream.f(uiUid, 1, true);
        uiFeedNum = inputStream.f(uiFeedNum, 2, true);
        uiTime = inputStream.f(uiTime, 3, true);
        bFlag = inputStream.j(bFlag, 4, false);
        // The returned value is cast to a raw ArrayList and assigned unchecked to the Long list
        // field.
        vecRelationUidList = (ArrayList)inputStream.h(cache_vecRelationUidList, 5, false);
        strSongMid = inputStream.y(6, false);
        iModId = inputStream.e(iModId, 7, false);
        iCountryId = inputStream.e(iCountryId, 8, false);

    }

    /**
     * 序列化
     * @param outputStream 序列流
     * */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // strProgram, the three longs, bFlag and both ints are written on every call, so only tags
        // 5 and 6 can be absent, and strProgram reaches tag 0 without a null check.
        outputStream.m(strProgram, 0);
        outputStream.j(uiUid, 1);
        outputStream.j(uiFeedNum, 2);
        outputStream.j(uiTime, 3);
        outputStream.q(bFlag, 4);
        if (vecRelationUidList != null) {
            outputStream.n(vecRelationUidList, 5);
        }
        if (strSongMid != null) {
            outputStream.m(strSongMid, 6);
        }
        outputStream.i(iModId, 7);
        outputStream.i(iCountryId, 8);

    }
}
