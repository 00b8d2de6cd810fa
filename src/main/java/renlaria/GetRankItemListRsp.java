/*
 * Response carrying a list of RankItemListEle entries, a hasMore flag, a pass-back string and two
 * date strings, under JCE tags 0 to 4. Every constructor that does not take hasMore sets it to
 * true. readFrom passes the current flag as its default, so a response built or decoded without
 * tag 1 reports true.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRankItemListRsp extends JceStruct {
    public static ArrayList<RankItemListEle> cache_vecItemList = new ArrayList();
    private static final long serialVersionUID = 0L;
    public ArrayList<RankItemListEle> vecItemList;
    public boolean hasMore;
    public String strPassBack;
    /**
     * StrStartDate and StrEndDate are plain strings at tags 3 and 4, and nothing here parses or
     * checks them as dates.
     */
    public String StrStartDate;
    public String StrEndDate;

    public GetRankItemListRsp() {
        this.vecItemList = null;
        // hasMore starts as true, not false. A caller that wants to signal the last page must pass
        // false or set it explicitly.
        this.hasMore = true;
        this.strPassBack = "";
        this.StrStartDate = "";
        this.StrEndDate = "";
    }

    public GetRankItemListRsp(ArrayList<RankItemListEle> vecItemList) {
        this.hasMore = true;
        this.strPassBack = "";
        this.StrStartDate = "";
        this.StrEndDate = "";
        this.vecItemList = vecItemList;
    }

    public GetRankItemListRsp(ArrayList<RankItemListEle> vecItemList, boolean hasMore) {
        this.strPassBack = "";
        this.StrStartDate = "";
        this.StrEndDate = "";
        this.vecItemList = vecItemList;
        this.hasMore = hasMore;
    }

    public GetRankItemListRsp(ArrayList<RankItemListEle> vecItemList, boolean hasMore, String strPassBack) {
        this.StrStartDate = "";
        this.StrEndDate = "";
        this.vecItemList = vecItemList;
        this.hasMore = hasMore;
        this.strPassBack = strPassBack;
    }

    public GetRankItemListRsp(ArrayList<RankItemListEle> vecItemList, boolean hasMore, String strPassBack, String StrStartDate) {
        this.StrEndDate = "";
        this.vecItemList = vecItemList;
        this.hasMore = hasMore;
        this.strPassBack = strPassBack;
        this.StrStartDate = StrStartDate;
    }

    public GetRankItemListRsp(ArrayList<RankItemListEle> vecItemList, boolean hasMore, String strPassBack, String StrStartDate, String StrEndDate) {
        this.vecItemList = vecItemList;
        this.hasMore = hasMore;
        this.strPassBack = strPassBack;
        this.StrStartDate = StrStartDate;
        this.StrEndDate = StrEndDate;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The list at tag 0 is decoded using the one element in cache_vecItemList as the entry
        // template. The boolean read keeps the current hasMore when tag 1 is missing.
        this.vecItemList = (ArrayList)jceInputStream.read(cache_vecItemList, 0, false);
        this.hasMore = jceInputStream.read(this.hasMore, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
        this.StrStartDate = jceInputStream.readString(3, false);
        this.StrEndDate = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list and the three strings are written only when non-null. hasMore is a primitive
        // and is always written, so tag 1 is present even when the list is omitted.
        if (this.vecItemList != null) {
            jceOutputStream.write(this.vecItemList, 0);
        }

        jceOutputStream.write(this.hasMore, 1);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 2);
        }

        if (this.StrStartDate != null) {
            jceOutputStream.write(this.StrStartDate, 3);
        }

        if (this.StrEndDate != null) {
            jceOutputStream.write(this.StrEndDate, 4);
        }

    }

    static {
        // The one default RankItemListEle gives the reader the type to decode for each entry of
        // the list at tag 0.
        RankItemListEle ele = new RankItemListEle();
        cache_vecItemList.add(ele);
    }
}
