/*
 * Pairs a long count with a date string as a JCE struct, written under tags 0 and 1 and read back
 * from the same tags.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CircleEstimateItem extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uNum = 0L;
    public String strDate = "";


    public CircleEstimateItem() {
    }

    public CircleEstimateItem(long uNum) {
        this.uNum = uNum;
    }

    public CircleEstimateItem(long uNum, String strDate) {
        this.uNum = uNum;
        this.strDate = strDate;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.uNum = jceInputStream.read(this.uNum, 0, false);
        // The string read passes no default, unlike the long read above, so the previous strDate
        // plays no part in the result.
        this.strDate = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(this.uNum, 0);
		// A null strDate is left out of the stream rather than written as empty, so a reader sees
		// tag 1 as absent.
		if (null != this.strDate) {
            jceOutputStream.write(this.strDate, 1);
        }
    }
}
