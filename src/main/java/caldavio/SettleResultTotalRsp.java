/*
 * Holds the totals of a settlement result, split into base, task, special settle, supplement,
 * video, audio and friend layer amounts plus an overall amount. All eight are strings on JCE tags
 * 0 to 7. writeTo guards each one and skips any that is null, and readFrom reads each tag as
 * optional. Nothing here adds the parts up: strTotalAmount is sent and received as its own value,
 * and no check ties it to the other seven.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultTotalRsp extends JceStruct {

    public String strBaseLayerAmount;
    public String strTaskLayerAmount;
    public String strSpecialSettleAmount;
    public String strSupplementAmount;
    public String strVideoLayerAmount;
    public String strAudioLayerAmount;
    public String strFriendLayerAmount;
    public String strTotalAmount;

    /**
     * Every amount starts as "", so a default response writes all eight tags with empty text.
     */
    public SettleResultTotalRsp() {
        this.strBaseLayerAmount = "";
        this.strTaskLayerAmount = "";
        this.strSpecialSettleAmount = "";
        this.strSupplementAmount = "";
        this.strVideoLayerAmount = "";
        this.strAudioLayerAmount = "";
        this.strFriendLayerAmount = "";
        this.strTotalAmount = "";
    }

    /**
     * The argument order matches the tag order, from 0 for the base amount through 7 for the
     * total.
     */
    public SettleResultTotalRsp(String strBaseLayerAmount, String strTaskLayerAmount, String strSpecialSettleAmount, String strSupplementAmount, String strVideoLayerAmount, String strAudioLayerAmount, String strFriendLayerAmount, String strTotalAmount) {
        this.strBaseLayerAmount = strBaseLayerAmount;
        this.strTaskLayerAmount = strTaskLayerAmount;
        this.strSpecialSettleAmount = strSpecialSettleAmount;
        this.strSupplementAmount = strSupplementAmount;
        this.strVideoLayerAmount = strVideoLayerAmount;
        this.strAudioLayerAmount = strAudioLayerAmount;
        this.strFriendLayerAmount = strFriendLayerAmount;
        this.strTotalAmount = strTotalAmount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 7 are read in the order they are written; any new amount must take an unused
        // tag, 8 or higher, so it does not collide with these.
        this.strBaseLayerAmount = jceInputStream.readString(0, false);
        this.strTaskLayerAmount = jceInputStream.readString(1, false);
        this.strSpecialSettleAmount = jceInputStream.readString(2, false);
        this.strSupplementAmount = jceInputStream.readString(3, false);
        this.strVideoLayerAmount = jceInputStream.readString(4, false);
        this.strAudioLayerAmount = jceInputStream.readString(5, false);
        this.strFriendLayerAmount = jceInputStream.readString(6, false);
        this.strTotalAmount = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each guard is separate, so a response whose only non-null field is strTotalAmount writes
        // tag 7 alone.
        if (null != this.strBaseLayerAmount) {
            jceOutputStream.write(this.strBaseLayerAmount, 0);
        }
        if (null != this.strTaskLayerAmount) {
            jceOutputStream.write(this.strTaskLayerAmount, 1);
        }
        if (null != this.strSpecialSettleAmount) {
            jceOutputStream.write(this.strSpecialSettleAmount, 2);
        }
        if (null != this.strSupplementAmount) {
            jceOutputStream.write(this.strSupplementAmount, 3);
        }
        if (null != this.strVideoLayerAmount) {
            jceOutputStream.write(this.strVideoLayerAmount, 4);
        }
        if (null != this.strAudioLayerAmount) {
            jceOutputStream.write(this.strAudioLayerAmount, 5);
        }
        if (null != this.strFriendLayerAmount) {
            jceOutputStream.write(this.strFriendLayerAmount, 6);
        }
        if (null != this.strTotalAmount) {
            jceOutputStream.write(this.strTotalAmount, 7);
        }
    }

}
