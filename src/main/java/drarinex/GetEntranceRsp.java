/*
 * Response struct with two longs at tags 0 and 1 and a string at tag 2, encoded with JCE. The
 * constructors add fields in that tag order.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetEntranceRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strBoxLogoUrl = "";
    public long uCanOpenBoxesNum = 0;
    public long uOpen = 0;

    public GetEntranceRsp() {
    }

    public GetEntranceRsp(long uOpen) {
        this.uOpen = uOpen;
    }

    public GetEntranceRsp(long uOpen, long uCanOpenBoxesNum) {
        this.uOpen = uOpen;
        this.uCanOpenBoxesNum = uCanOpenBoxesNum;
    }

    public GetEntranceRsp(long uOpen, long uCanOpenBoxesNum, String strBoxLogoUrl) {
        this.uOpen = uOpen;
        this.uCanOpenBoxesNum = uCanOpenBoxesNum;
        this.strBoxLogoUrl = strBoxLogoUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The longs use the current field values as defaults for absent tags, while the string is
        // read without any default.
        this.uOpen = jceInputStream.read(this.uOpen, 0, false);
        this.uCanOpenBoxesNum = jceInputStream.read(this.uCanOpenBoxesNum, 1, false);
        this.strBoxLogoUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both longs are always written, even when they are 0, so GetEntranceRsp(1) encodes
        // uCanOpenBoxesNum as 0 at tag 1.
        jceOutputStream.write(this.uOpen, 0);
        jceOutputStream.write(this.uCanOpenBoxesNum, 1);
        // The string is the only field that can be omitted, and it is only left out when it is
        // null.
        if (this.strBoxLogoUrl != null) {
            jceOutputStream.write(this.strBoxLogoUrl, 2);
        }
    }
}
