/*
 * A JCE reply with a short result, a message, and a list of BindInfo records at tag 2. Reading the
 * list decodes each BindInfo through its own readFrom, which in turn reads that record's nested
 * friend list.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBindInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public short sRes = 0;
    public String errmsg = "";
    /**
     * Shared by all instances and must keep its single default BindInfo. It is the sample element
     * the reader uses to build each entry of bindlist.
     */
    public static ArrayList<BindInfo> cache_bindlist = new ArrayList<>();
    public ArrayList<BindInfo> bindlist = null;

    public GetBindInfoRsp() {
    }

    public GetBindInfoRsp(short sRes) {
        this.sRes = sRes;
    }

    public GetBindInfoRsp(short sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    public GetBindInfoRsp(short sRes, String errmsg, ArrayList<BindInfo> bindlist) {
        this.sRes = sRes;
        this.errmsg = errmsg;
        this.bindlist = bindlist;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.sRes = jceReader.readShort(this.sRes, 0, false);
        this.errmsg = jceReader.readString(1, false);
        this.bindlist = (ArrayList) jceReader.readList(cache_bindlist, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeShort(this.sRes, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceWriter.writeString(errmsg, 1);
        }
        // A null list is skipped, so tag 2 is absent from the output. A non-null list is written
        // with every BindInfo element serialized by its own writeTo.
        ArrayList<BindInfo> bindlist = this.bindlist;
        if (bindlist != null) {
            jceWriter.writeList(bindlist, 2);
        }
    }

    static {
        cache_bindlist.add(new BindInfo());
    }
}
