/*
 * Request struct carrying one string, mid, under tag 0.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetGiftTemplateReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String mid = "";

    public GetGiftTemplateReq() {
    }

    public GetGiftTemplateReq(String mid) {
        this.mid = mid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When mid is null nothing is written, leaving an empty encoded struct; an empty string is
        // still written as tag 0.
        if (this.mid != null)
            jceOutputStream.write(this.mid, 0);
    }
}
