/*
 * Holds one task record (type, title, description, a needed count, an award gift and a reached
 * count) and moves it through the JCE tag format under tags 1 to 6. Constructors fill fields in
 * that same order and give the rest defaults: 0 for numbers, empty strings for text and null for
 * the award. readFrom and writeTo must stay in step on tag numbers with each other and with
 * whatever peer produces or consumes the bytes.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomTask extends JceStruct {
    /**
     * Shared template that tells the tag-5 struct read which type to build; every instance decodes
     * against this one static object.
     */
    public static GiftItem cache_stAward = new GiftItem();
    public static int cache_eTaskType;
    private static final long serialVersionUID = 0;
    public int eTaskType;
    public GiftItem stAward;
    public String strDesc;
    public String strTitle;
    public long uGotNum;
    public long uNeedNum;

    /**
     * Strings default to empty and the award to null, so a default task written out emits tags 1,
     * 2, 3, 4 and 6 but no tag 5.
     */
    public KtvRoomTask() {
        this.eTaskType = 0;
        this.strTitle = "";
        this.strDesc = "";
        this.uNeedNum = 0;
        this.stAward = null;
        this.uGotNum = 0;
    }

    public KtvRoomTask(int eTaskType) {
        this.strTitle = "";
        this.strDesc = "";
        this.uNeedNum = 0;
        this.stAward = null;
        this.uGotNum = 0;
        this.eTaskType = eTaskType;
    }

    public KtvRoomTask(int eTaskType, String strTitle) {
        this.strDesc = "";
        this.uNeedNum = 0;
        this.stAward = null;
        this.uGotNum = 0;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
    }

    public KtvRoomTask(int eTaskType, String strTitle, String strDesc) {
        this.uNeedNum = 0;
        this.stAward = null;
        this.uGotNum = 0;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public KtvRoomTask(int eTaskType, String strTitle, String strDesc, long uNeedNum) {
        this.stAward = null;
        this.uGotNum = 0;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uNeedNum = uNeedNum;
    }

    public KtvRoomTask(int eTaskType, String strTitle, String strDesc, long uNeedNum, GiftItem giftItem) {
        this.uGotNum = 0;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uNeedNum = uNeedNum;
        this.stAward = giftItem;
    }

    public KtvRoomTask(int eTaskType, String strTitle, String strDesc, long uNeedNum, GiftItem giftItem, long uGotNum) {
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uNeedNum = uNeedNum;
        this.stAward = giftItem;
        this.uGotNum = uGotNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Numbering starts at tag 1 here, not 0. Every read is optional (false), so a missing tag
        // does not throw. Each numeric read passes the current value as its fallback.
        this.eTaskType = jceInputStream.read(this.eTaskType, 1, false);
        this.strTitle = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        this.uNeedNum = jceInputStream.read(this.uNeedNum, 4, false);
        // The cast assumes the struct read yields an object of the template's type, GiftItem.
        this.stAward = (GiftItem) jceInputStream.read(cache_stAward, 5, false);
        this.uGotNum = jceInputStream.read(this.uGotNum, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives are written every time; the three reference fields are skipped when null,
        // which the optional reads on the other side accept.
        jceOutputStream.write(this.eTaskType, 1);
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 2);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 3);
        }
        jceOutputStream.write(this.uNeedNum, 4);
        GiftItem giftItem = this.stAward;
        if (giftItem != null) {
            jceOutputStream.write(giftItem, 5);
        }
        jceOutputStream.write(this.uGotNum, 6);
    }
}
