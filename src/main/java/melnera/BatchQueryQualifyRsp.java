/*
 * Returns the current season info at position 0 and a list of AnchorQualifySeasonData entries at
 * position 1, each entry in turn carrying a user and its rank info. Both fields are optional on
 * write and are skipped when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryQualifyRsp extends JceStruct {
    public static PKQualifySeasonInfo cache_stCurSeason = new PKQualifySeasonInfo();
    public static ArrayList<AnchorQualifySeasonData> cache_vctUserData = new ArrayList<>();
    public PKQualifySeasonInfo stCurSeason = null;
    public ArrayList<AnchorQualifySeasonData> vctUserData = null;

    static {
        cache_vctUserData.add(new AnchorQualifySeasonData());
    }

    public BatchQueryQualifyRsp() {
    }

    public BatchQueryQualifyRsp(PKQualifySeasonInfo stCurSeason, ArrayList<AnchorQualifySeasonData> vctUserData) {
        this.stCurSeason = stCurSeason;
        this.vctUserData = vctUserData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stCurSeason = (PKQualifySeasonInfo) jceInputStream.g(cache_stCurSeason, 0, false);
        this.vctUserData = (ArrayList) jceInputStream.h(cache_vctUserData, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        PKQualifySeasonInfo stCurSeason = this.stCurSeason;
        if (stCurSeason != null) {
            jceOutputStream.k(stCurSeason, 0);
        }
        ArrayList<AnchorQualifySeasonData> vctUserData = this.vctUserData;
        if (vctUserData != null) {
            jceOutputStream.n(vctUserData, 1);
        }
    }
}
