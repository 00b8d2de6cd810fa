/*
 * Carries one gift message as a JCE struct: a text at tag 0 and two integers at tags 1 and 2.
 * writeTo and readFrom must give each field the same tag, or a message written by one side decodes
 * into the wrong fields on the other. All three tags are optional when reading.
 */
package almeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物消息
 */
public class GiftMessage extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strContent;
    public int iNum;
    public int iGiftId; // 礼物id

    /**
     * Each overload fills the arguments it leaves out with these defaults: empty text and zero for
     * both integers.
     */
    public GiftMessage() {
        this.strContent = "";
        this.iNum = 0;
        this.iGiftId = 0;
    }

    public GiftMessage(String strContent) {
        this.iNum = 0;
        this.iGiftId = 0;
        this.strContent = strContent;
    }

    public GiftMessage(String strContent, int iNum) {
        this.iGiftId = 0;
        this.strContent = strContent;
        this.iNum = iNum;
    }

    public GiftMessage(String strContent, int iNum, int iGiftId) {
        this.strContent = strContent;
        this.iNum = iNum;
        this.iGiftId = iGiftId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strContent = jceInputStream.readString(0, false);
        // The current value is passed as the fallback, so if tag 1 is absent the field keeps
        // whatever the constructor set.
        this.iNum = jceInputStream.read(this.iNum, 1, false);
        this.iGiftId = jceInputStream.read(this.iGiftId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null text is skipped, which leaves tag 0 off the wire, while both integers are always
        // written.
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 0);
        }
        jceOutputStream.write(this.iNum, 1);
        jceOutputStream.write(this.iGiftId, 2);
    }
}
