/*
 * Exchanges one AwardInfo, stAwardInfo, at tag 0. readFrom passes the static cache instance made
 * in the static block, and the field stays null unless a value is supplied.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonySignInRsp extends JceStruct {
    public static AwardInfo cache_stAwardInfo;
    private static final long serialVersionUID = 0;
    public AwardInfo stAwardInfo;


    public YearEndCeremonySignInRsp() {
        this.stAwardInfo = null;
    }

    public YearEndCeremonySignInRsp(AwardInfo stAwardInfo) {
        this.stAwardInfo = null;
        this.stAwardInfo = stAwardInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stAwardInfo = (AwardInfo)jceInputStream.g(YearEndCeremonySignInRsp.cache_stAwardInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // When stAwardInfo is null, writeTo passes nothing, leaving tag 0 out.
        if (this.stAwardInfo != null) {
            jceOutputStream.k(this.stAwardInfo, 0);
        }
    }

     static {
        YearEndCeremonySignInRsp.cache_stAwardInfo = new AwardInfo();
    }
}
