/*
 * Pairs an ID string with a URL string and exchanges them with a JCE stream, with sID on tag 0 and
 * sUrl on tag 1 in both directions. Constructors fill any field they are not given with an empty
 * string.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChristmasCard extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String sID;

    // 对应的圣诞卡的url
    public String sUrl;

    public ChristmasCard() {
        this.sID = "";
        this.sUrl = "";
    }

    public ChristmasCard(String sID) {
        this.sUrl = "";
        this.sID = sID;
    }

    public ChristmasCard(String sID, String sUrl) {
        this.sID = sID;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must stay equal to the ones in writeTo, or a written card reads back
        // into the wrong fields.
        this.sID = jceInputStream.y(0, true);
        this.sUrl = jceInputStream.y(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.sID, 0);
        jceOutputStream.m(this.sUrl, 1);
    }
}
