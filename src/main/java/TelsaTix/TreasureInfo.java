/*
 * Pairs a UserInfo and an ExtFlags with a long uTreasure as a JceStruct, using tags 0, 1 and 2 in
 * that order for both writeTo and readFrom. The two object fields start null and are skipped on
 * write while null, whereas uTreasure is always written. For the two object tags, readFrom passes
 * in static cache_ objects that every instance shares.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;
import talneto.UserInfo;

public class TreasureInfo
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserInfo cache_userInfo = new UserInfo();
    public static ExtFlags cache_extFlags = new ExtFlags();

    public UserInfo userInfo = null;

    public long uTreasure = 0L;

    public ExtFlags extFlags = null;

    public TreasureInfo() {
    }

    public TreasureInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public TreasureInfo(UserInfo userInfo, long uTreasure) {
        this.userInfo = userInfo;
        this.uTreasure = uTreasure;
    }

    public TreasureInfo(UserInfo userInfo, long uTreasure, ExtFlags extFlags) {
        this.userInfo = userInfo;
        this.uTreasure = uTreasure;
        this.extFlags = extFlags;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.userInfo) {
            jceOutputStream.k(this.userInfo, 0);
        }
        // uTreasure has no null check, so a zero value is still written at tag 1.
        jceOutputStream.j(this.uTreasure, 1);
        if (null != this.extFlags) {
            jceOutputStream.k(this.extFlags, 2);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.userInfo = (UserInfo) jceInputStream.g(cache_userInfo, 0, false);

        this.uTreasure = jceInputStream.f(this.uTreasure, 1, false);
        this.extFlags = (ExtFlags) jceInputStream.g(cache_extFlags, 2, false);
    }
}
