/*
 * GiftItem describes one gift as a JCE message on tags 0 to 4: an int type, a long id, icon and
 * name strings, and a long count. Carveup nests it and reads it through a static GiftItem
 * template. Constructors fill fields in tag order, and unset fields keep their defaults of zero or
 * the empty string.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftItem extends JceStruct {
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0L;

    public int eGiftType = 0;
    public long uGiftId = 0;
    public String strGiftIcon = "";
    public String strName = "";
    public long uNum = 0;

    public GiftItem() {
    }

    public GiftItem(int eGiftType) {
        this.eGiftType = eGiftType;
    }

    public GiftItem(int eGiftType, long uGiftId) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    public GiftItem(int eGiftType, long uGiftId, String strGiftIcon) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public GiftItem(int eGiftType, long uGiftId, String strGiftIcon, String strName) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strName = strName;
    }

    public GiftItem(int eGiftType, long uGiftId, String strGiftIcon, String strName, long uNum) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strName = strName;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.eGiftType = _is.read(this.eGiftType, 0, false);
        this.uGiftId = _is.read(this.uGiftId, 1, false);
        // The two strings are read without a fallback, so an absent tag 2 or 3 sets the field to
        // null rather than keeping the empty default.
        this.strGiftIcon = _is.readString(2, false);
        this.strName = _is.readString(3, false);
        this.uNum = _is.read(this.uNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.eGiftType, 0);
        _os.write(this.uGiftId, 1);
        // Each string is written only when non-null, so a null icon or name is encoded as an
        // absent tag.
        String giftIcon = this.strGiftIcon;
        if (null != giftIcon) {
            _os.write(giftIcon, 2);
        }
        String name = this.strName;
        if (null != name) {
            _os.write(name, 3);
        }
        _os.write(this.uNum, 4);
    }
}
