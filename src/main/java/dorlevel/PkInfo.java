/*
 * Record for JCE with nine tagged fields, 0 to 8: a string, several longs, a list of
 * PkUserInfoItem at tag 5 and a string map at tag 8. readFrom decodes them in tag order and uses
 * two static caches as type templates for the list and the map. writeTo writes them in the same
 * order. The string, list and map are omitted on write when null. The longs are always written and
 * keep their current values when missing on read.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PkInfo extends JceStruct {
    public String strPkID = "";
    public long lPkBeginTs = 0L;
    public long lPkEndTs = 0L;
    public long lPkPunishSec = 0L;
    public long uPkType = 0L;
    /**
     * Null by default, so tag 5 is left out until a list is assigned or read.
     */
    public ArrayList<PkUserInfoItem> vecPkUserInfo = null;
    public long lVer = 0L;
    public long uPkStatus = 0L;
    public Map<String, String> mapExt = null;
    /**
     * Both caches are static and shared. Each holds one placeholder, a default PkUserInfoItem or
     * an empty-string pair, which tells the decoder the list element type or the map key and value
     * types.
     */
    public static ArrayList<PkUserInfoItem> cache_vecPkUserInfo;
    public static Map<String, String> cache_mapExt;

    static {
        ArrayList<PkUserInfoItem> userInfoList = new ArrayList<>();
        cache_vecPkUserInfo = userInfoList;
        userInfoList.add(new PkUserInfoItem());
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public PkInfo() {
    }

    public PkInfo(String strPkID, long lPkBeginTs, long lPkEndTs, long lPkPunishSec, long uPkType,
            ArrayList<PkUserInfoItem> vecPkUserInfo, long lVer, long uPkStatus, Map<String, String> mapExt) {
        this.strPkID = strPkID;
        this.lPkBeginTs = lPkBeginTs;
        this.lPkEndTs = lPkEndTs;
        this.lPkPunishSec = lPkPunishSec;
        this.uPkType = uPkType;
        this.vecPkUserInfo = vecPkUserInfo;
        this.lVer = lVer;
        this.uPkStatus = uPkStatus;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPkID = jceInputStream.readString(0, false);
        this.lPkBeginTs = jceInputStream.read(this.lPkBeginTs, 1, false);
        this.lPkEndTs = jceInputStream.read(this.lPkEndTs, 2, false);
        this.lPkPunishSec = jceInputStream.read(this.lPkPunishSec, 3, false);
        this.uPkType = jceInputStream.read(this.uPkType, 4, false);
        // Tag 5 sits between tag 4 and tag 6 here, the same slot writeTo uses, so the sequence of
        // reads stays ascending.
        this.vecPkUserInfo = (ArrayList) jceInputStream.read(cache_vecPkUserInfo, 5, false);
        this.lVer = jceInputStream.read(this.lVer, 6, false);
        this.uPkStatus = jceInputStream.read(this.uPkStatus, 7, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPkID = this.strPkID;
        if (strPkID != null) {
            jceOutputStream.write(strPkID, 0);
        }
        jceOutputStream.write(this.lPkBeginTs, 1);
        jceOutputStream.write(this.lPkEndTs, 2);
        jceOutputStream.write(this.lPkPunishSec, 3);
        jceOutputStream.write(this.uPkType, 4);
        ArrayList<PkUserInfoItem> vecPkUserInfo = this.vecPkUserInfo;
        if (vecPkUserInfo != null) {
            jceOutputStream.write((Collection) vecPkUserInfo, 5);
        }
        jceOutputStream.write(this.lVer, 6);
        jceOutputStream.write(this.uPkStatus, 7);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write((Map) mapExt, 8);
        }
    }
}
