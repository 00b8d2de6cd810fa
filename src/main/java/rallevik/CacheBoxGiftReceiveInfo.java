/*
 * Stores a received-gift count and a time value as JCE tags 0 and 1. Both are primitives, so
 * writeTo emits both tags on every call. readFrom reads them back in the same order and keeps the
 * current value for any tag the stream lacks.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheBoxGiftReceiveInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uReceivedGiftNum;
    public long uTime;

    public CacheBoxGiftReceiveInfo() {
        this.uReceivedGiftNum = 0L;
        this.uTime = 0L;
    }

    public CacheBoxGiftReceiveInfo(long uReceivedGiftNum) {
        this.uTime = 0L;
        this.uReceivedGiftNum = uReceivedGiftNum;
    }

    public CacheBoxGiftReceiveInfo(long uReceivedGiftNum, long uTime) {
        this.uReceivedGiftNum = uReceivedGiftNum;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uReceivedGiftNum = inputStream.read(this.uReceivedGiftNum, 0, false);
        this.uTime = inputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uReceivedGiftNum, 0);
        outputStream.write(this.uTime, 1);
    }
}
