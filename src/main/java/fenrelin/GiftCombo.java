/*
 * Describes one combo of repeated gifts from a sender to a receiver in a room or show. It carries
 * running counts, a total K-coin value and an end flag, and converts them to and from JCE tags 0
 * through 9. The constructors fill fields in declaration order, so any field after the last
 * argument keeps its default. writeTo and readFrom walk the same tags in the same order, and the
 * two strings are the only fields that writeTo skips, when they are null.
 */
package fenrelin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftCombo extends JceStruct {

    private static final long serialVersionUID = 0;

    //送礼人id
    public long uSender = 0L;
    //收礼人id
    public long uReceiver = 0L;
    //礼物id
    public long uGiftId = 0L;
    //连送礼物总数量
    public long uTotalNum = 0L;
    //连送礼物个数
    public long uNum = 0L;
    //送出的K币总价值
    public long uTotalKCoinNum = 0L;
    //这次连送是否结束
    public boolean bIsComboOver = false;
    //房间号
    public String strRoomId = "";
    //直播号
    public String strShowId = "";
    //房间类型
    public int iRoomType = 0;

    public GiftCombo() {

    }

    /**
     * Each longer constructor repeats the previous one's assignments and adds the next field. For
     * example, GiftCombo(1, 2, 3) sets sender 1, receiver 2 and gift 3. It leaves uTotalNum, uNum
     * and uTotalKCoinNum at 0, bIsComboOver false, both strings empty and iRoomType 0.
     */
    public GiftCombo(long uSender) {
        this.uSender = uSender;
    }

    public GiftCombo(long uSender, long uReceiver) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum, long uTotalKCoinNum) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
        this.uTotalKCoinNum = uTotalKCoinNum;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum, long uTotalKCoinNum, boolean bIsComboOver) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
        this.uTotalKCoinNum = uTotalKCoinNum;
        this.bIsComboOver = bIsComboOver;
    }

    /**
     * A null strRoomId is accepted here; writeTo then leaves out tag 7 instead of writing it.
     */
    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum, long uTotalKCoinNum, boolean bIsComboOver, String strRoomId) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
        this.uTotalKCoinNum = uTotalKCoinNum;
        this.bIsComboOver = bIsComboOver;
        this.strRoomId = strRoomId;
    }

    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum, long uTotalKCoinNum, boolean bIsComboOver, String strRoomId, String strShowId) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
        this.uTotalKCoinNum = uTotalKCoinNum;
        this.bIsComboOver = bIsComboOver;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * iRoomType is an int at tag 9, while ShowInfo holds its room type as a long, so convert
     * explicitly when copying between them.
     */
    public GiftCombo(long uSender, long uReceiver, long uGiftId, long uTotalNum, long uNum, long uTotalKCoinNum, boolean bIsComboOver, String strRoomId, String strShowId, int iRoomType) {
        this.uSender = uSender;
        this.uReceiver = uReceiver;
        this.uGiftId = uGiftId;
        this.uTotalNum = uTotalNum;
        this.uNum = uNum;
        this.uTotalKCoinNum = uTotalKCoinNum;
        this.bIsComboOver = bIsComboOver;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    /**
     * Every tag is read as optional, so a message that lacks some tags still decodes. The numeric
     * and boolean reads pass the current field value as the fallback for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.uSender = is.read(this.uSender, 0, false);
        this.uReceiver = is.read(this.uReceiver, 1, false);
        this.uGiftId = is.read(this.uGiftId, 2, false);
        this.uTotalNum = is.read(this.uTotalNum, 3, false);
        this.uNum = is.read(this.uNum, 4, false);
        this.uTotalKCoinNum = is.read(this.uTotalKCoinNum, 5, false);
        this.bIsComboOver = is.read(this.bIsComboOver, 6, false);
        // Unlike the numeric reads above, the string reads take no fallback value.
        this.strRoomId = is.readString(7, false);
        this.strShowId = is.readString(8, false);
        this.iRoomType = is.read(this.iRoomType, 9, false);
    }

    /**
     * Tag numbers must match readFrom exactly; moving a field to another tag breaks decoding of
     * data written with the current layout.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uSender, 0);
        os.write(this.uReceiver, 1);
        os.write(this.uGiftId, 2);
        os.write(this.uTotalNum, 3);
        os.write(this.uNum, 4);
        os.write(this.uTotalKCoinNum, 5);
        os.write(this.bIsComboOver, 6);
        if (null != this.strRoomId) {
            os.write(this.strRoomId, 7);
        }
        if (null != this.strShowId) {
            os.write(this.strShowId, 8);
        }
        os.write(this.iRoomType, 9);
    }

}
