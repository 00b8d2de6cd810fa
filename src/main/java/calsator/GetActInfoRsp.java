/*
 * Response struct that returns activity info, bombing progress and two numeric values under tags 0
 * to 3. readFrom decodes the two nested structs using static template instances created in the
 * static block. writeTo leaves out either nested struct when it is null but always writes both
 * numbers.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import beldatia.ActInfo;
import beldatia.BombingProgress;

public class GetActInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ActInfo stActInfo = null;

    public BombingProgress stBombingProgress = null;

    /**
     * Defaults to 60. Because readFrom passes the current value as the fallback, decoding a
     * message without tag 2 into a new instance leaves this at 60 rather than 0.
     */
    public long uInternal = 60L;

    public long uCountDownSec = 0L;

    public GetActInfoRsp() {
    }

    public GetActInfoRsp(ActInfo stActInfo) {
        this.stActInfo = stActInfo;
    }

    public GetActInfoRsp(ActInfo stActInfo, BombingProgress stBombingProgress) {
        this.stActInfo = stActInfo;
        this.stBombingProgress = stBombingProgress;
    }

    public GetActInfoRsp(ActInfo stActInfo, BombingProgress stBombingProgress, long uInternal) {
        this.stActInfo = stActInfo;
        this.stBombingProgress = stBombingProgress;
        this.uInternal = uInternal;
    }

    public GetActInfoRsp(ActInfo stActInfo, BombingProgress stBombingProgress, long uInternal, long uCountDownSec) {
        this.stActInfo = stActInfo;
        this.stBombingProgress = stBombingProgress;
        this.uInternal = uInternal;
        this.uCountDownSec = uCountDownSec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stActInfo = (ActInfo) jceInputStream.read(cache_stActInfo, 0, false);
        this.stBombingProgress = (BombingProgress) jceInputStream.read(cache_stBombingProgress, 1, false);
        this.uInternal = jceInputStream.read(this.uInternal, 2, false);
        this.uCountDownSec = jceInputStream.read(this.uCountDownSec, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stActInfo != null)
            jceOutputStream.write(this.stActInfo, 0);
        if (this.stBombingProgress != null)
            jceOutputStream.write(this.stBombingProgress, 1);
        // Numbers are always written, so a receiver sees 0 for uCountDownSec even when it was
        // never set.
        jceOutputStream.write(this.uInternal, 2);
        jceOutputStream.write(this.uCountDownSec, 3);
    }

    static {
        cache_stActInfo = new ActInfo();
        cache_stBombingProgress = new BombingProgress();
    }

    public static ActInfo cache_stActInfo;

    public static BombingProgress cache_stBombingProgress;
}
