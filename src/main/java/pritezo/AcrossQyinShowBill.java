/*
 * Holds one show's bill record as a JceStruct whose sixteen fields are each bound to a numeric tag
 * from 0 to 15. readFrom fills the fields from a c_2, and writeTo emits them to a d_2 under the
 * same tags in the same ascending order, so a record written by one side reads back field for
 * field on the other. Adding or renumbering a field means changing both methods together. The
 * static map, shared by every instance, is used only while reading tag 14.
 */
package pritezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AcrossQyinShowBill extends JceStruct {
    /**
     * Static and shared by all instances; the tag-14 read in readFrom receives it in place of the
     * current mapExt value.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public static int cache_appId = 0;

    static {
        // Runs once at class load, so the shared map already holds one entry before the first
        // readFrom.
        cache_mapExt.put("", "");
    }
    public String strShowId = "";
    public long lAnchorUin = 0;
    public int iAnchorType = 0;
    public int iGid = 0;
    public String strDate = "";
    public int iShowType = 0;
    public long uTotalShowTs = 0;
    public long uShowStartTs = 0;
    public long uShowEndTs = 0;
    public long uPayUsers = 0;
    public long lTotalBill = 0;
    public long uFansAdd = 0;
    public long uMaxOnlineUsers = 0;
    public String strStreamId = "";
    /**
     * Starts null, unlike the string fields, so a record built with the no-argument constructor
     * writes no tag 14 until a map is assigned.
     */
    public Map<String, String> mapExt = null;
    public int appId = 0;

    public AcrossQyinShowBill() {
    }

    /**
     * Stores each argument as given, with no null checks; a null string or map passed here later
     * just drops that tag from writeTo's output.
     */
    public AcrossQyinShowBill(String strShowId, long lAnchorUin, int iAnchorType, int iGid, String strDate, int iShowType, long uTotalShowTs, long uShowStartTs, long uShowEndTs, long uPayUsers, long lTotalBill, long uFansAdd, long uMaxOnlineUsers, String strStreamId, Map<String, String> mapExt, int appId) {
        this.strShowId = strShowId;
        this.lAnchorUin = lAnchorUin;
        this.iAnchorType = iAnchorType;
        this.iGid = iGid;
        this.strDate = strDate;
        this.iShowType = iShowType;
        this.uTotalShowTs = uTotalShowTs;
        this.uShowStartTs = uShowStartTs;
        this.uShowEndTs = uShowEndTs;
        this.uPayUsers = uPayUsers;
        this.lTotalBill = lTotalBill;
        this.uFansAdd = uFansAdd;
        this.uMaxOnlineUsers = uMaxOnlineUsers;
        this.strStreamId = strStreamId;
        this.mapExt = mapExt;
        this.appId = appId;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strShowId = input.y(0, false);
        this.lAnchorUin = input.f(this.lAnchorUin, 1, false);
        this.iAnchorType = input.e(this.iAnchorType, 2, false);
        this.iGid = input.e(this.iGid, 3, false);
        this.strDate = input.y(4, false);
        this.iShowType = input.e(this.iShowType, 5, false);
        this.uTotalShowTs = input.f(this.uTotalShowTs, 6, false);
        this.uShowStartTs = input.f(this.uShowStartTs, 7, false);
        this.uShowEndTs = input.f(this.uShowEndTs, 8, false);
        this.uPayUsers = input.f(this.uPayUsers, 9, false);
        this.lTotalBill = input.f(this.lTotalBill, 10, false);
        this.uFansAdd = input.f(this.uFansAdd, 11, false);
        this.uMaxOnlineUsers = input.f(this.uMaxOnlineUsers, 12, false);
        this.strStreamId = input.y(13, false);
        this.mapExt = (Map<String, String>)input.h(cache_mapExt, 14, false);
        this.appId = input.e(this.appId, 15, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.strShowId != null) {
            output.m(this.strShowId, 0);
        }

        output.j(this.lAnchorUin, 1);
        output.i(this.iAnchorType, 2);
        output.i(this.iGid, 3);
        if (this.strDate != null) {
            output.m(this.strDate, 4);
        }

        output.i(this.iShowType, 5);
        output.j(this.uTotalShowTs, 6);
        output.j(this.uShowStartTs, 7);
        output.j(this.uShowEndTs, 8);
        output.j(this.uPayUsers, 9);
        output.j(this.lTotalBill, 10);
        output.j(this.uFansAdd, 11);
        output.j(this.uMaxOnlineUsers, 12);
        if (this.strStreamId != null) {
            output.m(this.strStreamId, 13);
        }

        if (this.mapExt != null) {
            output.o(this.mapExt, 14);
        }

        // appId goes last at tag 15 and is written whether or not mapExt was skipped, keeping the
        // tags in ascending order.
        output.i(this.appId, 15);
    }
}
