/*
 * Holds received-gift counters (stars, flowers, packages and props) plus a ConsumeIdBuffer, and
 * maps them to and from a JCE tagged stream. writeTo emits the fields under tags 0 to 4, and
 * readFrom reads the same tags back, so the two methods must change together when a field is added
 * or renumbered. Each constructor fills a leading run of fields in tag order and leaves the rest
 * at their defaults.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReceivedTotalGift extends JceStruct {
    /**
     * Shared prototype passed to readFrom for tag 2. Its type tells the stream which struct to
     * decode there.
     */
    public static ConsumeIdBuffer cache_stConsumeIdBuffer = new ConsumeIdBuffer();
    private static final long serialVersionUID = 0L;
    public long uTotalStar = 0;
    public long uTotalFlower = 0;
    public ConsumeIdBuffer stConsumeIdBuffer = null;
    public long uPackageNum = 0;
    public long uPropsNum = 0;

    public ReceivedTotalGift() {
    }

    public ReceivedTotalGift(long uTotalStar) {
        this.uTotalStar = uTotalStar;
    }

    public ReceivedTotalGift(long uTotalStar, long uTotalFlower) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
    }

    public ReceivedTotalGift(long uTotalStar, long uTotalFlower, ConsumeIdBuffer stConsumeIdBuffer) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
    }

    public ReceivedTotalGift(long uTotalStar, long uTotalFlower, ConsumeIdBuffer stConsumeIdBuffer, long uPackageNum) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.uPackageNum = uPackageNum;
    }

    public ReceivedTotalGift(long uTotalStar, long uTotalFlower, ConsumeIdBuffer stConsumeIdBuffer, long uPackageNum, long uPropsNum) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.uPackageNum = uPackageNum;
        this.uPropsNum = uPropsNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each primitive read passes the field's current value as the fallback. A message lacking
        // that tag therefore leaves the field unchanged, for example 0 after the default
        // constructor.
        this.uTotalStar = inputStream.read(this.uTotalStar, 0, false);
        this.uTotalFlower = inputStream.read(this.uTotalFlower, 1, false);
        this.stConsumeIdBuffer = (ConsumeIdBuffer) inputStream.read(cache_stConsumeIdBuffer, 2, false);
        this.uPackageNum = inputStream.read(this.uPackageNum, 3, false);
        this.uPropsNum = inputStream.read(this.uPropsNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uTotalStar, 0);
        outputStream.write(this.uTotalFlower, 1);
        // A null buffer is left out, so tag 2 is absent from the output while tags 3 and 4 are
        // still written.
        if (this.stConsumeIdBuffer != null) {
            outputStream.write(this.stConsumeIdBuffer, 2);
        }

        outputStream.write(this.uPackageNum, 3);
        outputStream.write(this.uPropsNum, 4);
    }
}
