/*
 * Wraps one StarInfo under tag 0. readFrom passes the static cache_stStarInfo to the reader and
 * casts the result to StarInfo, while writeTo writes the field only when it is non-null.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeStarInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This single StarInfo is shared by every instance and created at class load. It is only
     * passed to the reader and is not used by writeTo.
     */
    public static StarInfo cache_stStarInfo = new StarInfo();
    /**
     * The field is null by default, so a default-constructed reply writes nothing.
     */
    public StarInfo stStarInfo = null;                  // 明星信息

    public SingWithMeStarInfoRsp() {
    }

    public SingWithMeStarInfoRsp(
            StarInfo stStarInfo
    ) {
        this.stStarInfo = stStarInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stStarInfo = (StarInfo) jceInputStream.g(cache_stStarInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        StarInfo starInfo = this.stStarInfo;
        if (starInfo != null) {
            jceOutputStream.k(starInfo, 0);
        }
    }
}
