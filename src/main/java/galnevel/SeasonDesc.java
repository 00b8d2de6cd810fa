/*
 * Holds a season's display texts (name, play name, PK rule, description and rank banner) plus a
 * list of rule strings and a nested SeasonAwardInfo, numbered 0 to 6 in field order. readFrom
 * overwrites every field from the object handed in, and writeTo passes a field only when it is
 * non-null. The two static caches are built once when the class loads, and readFrom supplies them
 * for the list and the nested struct.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//赛季描述
public final class SeasonDesc extends JceStruct {

    public java.lang.String strSeasonName;
    public java.lang.String strSeasonPlayName;
    public java.lang.String strSeasonPkRule;
    public java.lang.String strSeasonDesc;
    public java.util.ArrayList<java.lang.String> vecSeasonRuleUrl;
    public java.lang.String strRankBanner;

    public SeasonAwardInfo stSeasonAwardInfo;

    /**
     * The list and the award struct start null while the strings start empty, so writeTo on a
     * fresh instance passes tags 0, 1, 2, 3 and 5 and skips 4 and 6.
     */
    public SeasonDesc() {
        strSeasonName = "";
        strSeasonPlayName = "";
        strSeasonPkRule = "";
        strSeasonDesc = "";
        vecSeasonRuleUrl = null;
        strRankBanner = "";
        stSeasonAwardInfo = null;
    }

    /**
     * Arguments are stored as given, and any one passed as null makes writeTo leave out that tag.
     */
    public SeasonDesc(java.lang.String strSeasonName, java.lang.String strSeasonPlayName, java.lang.String strSeasonPkRule, java.lang.String strSeasonDesc, java.util.ArrayList<java.lang.String> vecSeasonRuleUrl, java.lang.String strRankBanner, SeasonAwardInfo stSeasonAwardInfo) {
        this.strSeasonName = strSeasonName;
        this.strSeasonPlayName = strSeasonPlayName;
        this.strSeasonPkRule = strSeasonPkRule;
        this.strSeasonDesc = strSeasonDesc;
        this.vecSeasonRuleUrl = vecSeasonRuleUrl;
        this.strRankBanner = strRankBanner;
        this.stSeasonAwardInfo = stSeasonAwardInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        strSeasonName = _os.y(0, false);
        strSeasonPlayName = _os.y(1, false);
        strSeasonPkRule = _os.y(2, false);
        strSeasonDesc = _os.y(3, false);
        vecSeasonRuleUrl = (java.util.ArrayList<java.lang.String>) _os.h(cache_vecSeasonRuleUrl, 4, false);
        strRankBanner = _os.y(5, false);
        stSeasonAwardInfo = (SeasonAwardInfo) _os.g(cache_stSeasonAwardInfo, 6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != strSeasonName) {
            _os.m(strSeasonName, 0);
        }
        if (null != strSeasonPlayName) {
            _os.m(strSeasonPlayName, 1);
        }
        if (null != strSeasonPkRule) {
            _os.m(strSeasonPkRule, 2);
        }
        if (null != strSeasonDesc) {
            _os.m(strSeasonDesc, 3);
        }
        if (null != vecSeasonRuleUrl) {
            _os.n(vecSeasonRuleUrl, 4);
        }
        if (null != strRankBanner) {
            _os.m(strRankBanner, 5);
        }
        if (null != stSeasonAwardInfo) {
            _os.k(stSeasonAwardInfo, 6);
        }
    }

    public static java.util.ArrayList<java.lang.String> cache_vecSeasonRuleUrl;
    public static SeasonAwardInfo cache_stSeasonAwardInfo;

    static {
        cache_vecSeasonRuleUrl = new java.util.ArrayList<java.lang.String>();
        cache_vecSeasonRuleUrl.add("");
        cache_stSeasonAwardInfo = new SeasonAwardInfo();
    }
}
