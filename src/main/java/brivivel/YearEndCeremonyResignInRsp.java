/*
 * The only field, stAwardInfo, is exchanged at tag 0. readFrom passes the static AwardInfo cache
 * created in the static block, and the constructors leave the field null unless an award is given.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyResignInRsp extends JceStruct {
    public static AwardInfo cache_stAwardInfo;
    private static final long serialVersionUID = 0;
    public AwardInfo stAwardInfo;


    public YearEndCeremonyResignInRsp() {
        this.stAwardInfo = null;
    }

    public YearEndCeremonyResignInRsp(AwardInfo stAwardInfo) {
        this.stAwardInfo = null;
        this.stAwardInfo = stAwardInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stAwardInfo = (AwardInfo)jceInputStream.g(YearEndCeremonyResignInRsp.cache_stAwardInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null award passes nothing, so no tag 0 is written.
        if (this.stAwardInfo != null) {
            jceOutputStream.k(this.stAwardInfo, 0);
        }
    }

     static {
        YearEndCeremonyResignInRsp.cache_stAwardInfo = new AwardInfo();
    }
}
