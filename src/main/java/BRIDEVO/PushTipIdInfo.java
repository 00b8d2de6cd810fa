/*
 * Pairs a tip id with a send time, both longs, written at tags 0 and 1 and read back in that
 * order, with each read given the current field value along with its tag. Items of this type fill
 * the list in PushTipIdInfoCache.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushTipIdInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uTipId = 0;
    public long uSendTime = 0;

    public PushTipIdInfo() {
    }

    public PushTipIdInfo(long uTipId) {
        this.uTipId = uTipId;
    }

    public PushTipIdInfo(long uTipId, long uSendTime) {
        this.uTipId = uTipId;
        this.uSendTime = uSendTime;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uTipId = inputStream.f(this.uTipId, 0, false);

        this.uSendTime = inputStream.f(this.uSendTime, 1, false);

    }

    @Override
    public void writeTo(d_2 outputStream) {

        outputStream.j(this.uTipId, 0);

        outputStream.j(this.uSendTime, 1);

    }

}
