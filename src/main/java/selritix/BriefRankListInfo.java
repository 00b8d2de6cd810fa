/*
 * Condensed rank board that carries a name, start and end timestamps, a jump URL and a list of
 * UserRankInfo entries under numbers 0 to 4. readFrom and writeTo walk the numbers in the same
 * order. writeTo skips the two strings and the list when null but always writes both timestamps,
 * even when they are 0. The list read receives the static single-element cache_vctUserRankInfo
 * instead of the current field.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BriefRankListInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 榜单名称
    public String strRankName = "";
    // 榜单统计起始时间
    public long uStartTimestamp = 0L;
    // 榜单统计结束时间
    public long uEndTimestamp = 0L;
    // 榜单跳转url
    public String strJumpUrl = "";
    // 榜单用户信息
    public ArrayList<UserRankInfo> vctUserRankInfo = null;

    public BriefRankListInfo() {
    }

    public BriefRankListInfo(String strRankName) {
        this.strRankName = strRankName;
    }

    public BriefRankListInfo(String strRankName, long uStartTimestamp) {
        this.strRankName = strRankName;
        this.uStartTimestamp = uStartTimestamp;
    }

    public BriefRankListInfo(String strRankName, long uStartTimestamp, long uEndTimestamp) {
        this.strRankName = strRankName;
        this.uStartTimestamp = uStartTimestamp;
        this.uEndTimestamp = uEndTimestamp;
    }

    public BriefRankListInfo(String strRankName, long uStartTimestamp, long uEndTimestamp, String strJumpUrl) {
        this.strRankName = strRankName;
        this.uStartTimestamp = uStartTimestamp;
        this.uEndTimestamp = uEndTimestamp;
        this.strJumpUrl = strJumpUrl;
    }

    public BriefRankListInfo(String strRankName, long uStartTimestamp, long uEndTimestamp, String strJumpUrl,
            ArrayList<UserRankInfo> vctUserRankInfo) {
        this.strRankName = strRankName;
        this.uStartTimestamp = uStartTimestamp;
        this.uEndTimestamp = uEndTimestamp;
        this.strJumpUrl = strJumpUrl;
        this.vctUserRankInfo = vctUserRankInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRankName = jceInputStream.y(0, false);
        // The timestamps pass their current values into f, while the strings at numbers 0 and 3
        // are read with y without one.
        this.uStartTimestamp = jceInputStream.f(this.uStartTimestamp, 1, false);
        this.uEndTimestamp = jceInputStream.f(this.uEndTimestamp, 2, false);
        this.strJumpUrl = jceInputStream.y(3, false);
        // The prior vctUserRankInfo is not passed in; the result of h replaces it.
        this.vctUserRankInfo = (ArrayList<UserRankInfo>) jceInputStream.h(cache_vctUserRankInfo, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strRankName = this.strRankName;
        if (strRankName != null) {
            jceOutputStream.m(strRankName, 0);
        }
        // Both timestamps are written unconditionally, so an unset start or end goes out as 0
        // rather than being omitted.
        jceOutputStream.j(this.uStartTimestamp, 1);
        jceOutputStream.j(this.uEndTimestamp, 2);
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.m(strJumpUrl, 3);
        }
        ArrayList<UserRankInfo> vctUserRankInfo = this.vctUserRankInfo;
        if (vctUserRankInfo != null) {
            jceOutputStream.n(vctUserRankInfo, 4);
        }
    }

    /**
     * Seeded in the static block with one default UserRankInfo. It is shared across every instance
     * and every readFrom call, so changing it affects every later read.
     */
    public static ArrayList<UserRankInfo> cache_vctUserRankInfo = new ArrayList<>();

    static {
        UserRankInfo info = new UserRankInfo();
        cache_vctUserRankInfo.add(info);
    }

}
