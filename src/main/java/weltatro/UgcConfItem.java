/*
 * Holds four tagged fields, three strings and one long, and converts them to and from the JCE
 * tagged binary format with tags 0 to 3 in declaration order. Constructors fill a prefix of the
 * fields and leave the rest at "" or 0.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcConfItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strShareId = "";  // 作品id
    public String strDesc = "";  // 节目描述
    public long uUid = 0;  // 上传人uid
    public String strCover = "";  // 封面

    public UgcConfItem() {
    }

    public UgcConfItem(String strShareId) {
        this.strShareId = strShareId;
    }

    public UgcConfItem(String strShareId, String strDesc) {
        this.strShareId = strShareId;
        this.strDesc = strDesc;
    }

    public UgcConfItem(String strShareId, String strDesc, long uUid) {
        this.strShareId = strShareId;
        this.strDesc = strDesc;
        this.uUid = uUid;
    }

    public UgcConfItem(String strShareId, String strDesc, long uUid, String strCover) {
        this.strShareId = strShareId;
        this.strDesc = strDesc;
        this.uUid = uUid;
        this.strCover = strCover;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional; uUid falls back to its current value when tag 2 is
        // absent.
        this.strShareId = jceInputStream.readString(0, false);
        this.strDesc = jceInputStream.readString(1, false);
        this.uUid = jceInputStream.read(this.uUid, 2, false);
        this.strCover = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so a null strShareId yields output that starts at tag 1, while
        // uUid is written even when 0.
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.write(strShareId, 0);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 1);
        }
        jceOutputStream.write(this.uUid, 2);
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 3);
        }
    }
}
