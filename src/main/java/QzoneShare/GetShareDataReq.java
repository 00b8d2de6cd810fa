/*
 * Defines a request message in the JCE tagged binary format. It carries a list of ShareID entries
 * at tag 0 and an AuthInfo at tag 1, and both are marked required when decoding. readFrom and
 * writeTo must use the same tag for each field, or a peer cannot decode what this side encodes.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetShareDataReq extends JceStruct {
    public static ArrayList<ShareID> cache_ShareIDList = null;
    public static AuthInfo cache_autoinfo = null;
    private static final long serialVersionUID = 0;
    public AuthInfo autoinfo = null;
    public ArrayList<ShareID> ShareIDList = null;

    static {
        // The one placeholder ShareID tells the reader which element type to build for the list.
        // The cached objects are shared type prototypes, not request data.
        ArrayList<ShareID> arrayList = new ArrayList<>();
        cache_ShareIDList = arrayList;
        arrayList.add(new ShareID());
        cache_autoinfo = new AuthInfo();
    }

    public GetShareDataReq() {
    }

    public GetShareDataReq(ArrayList<ShareID> ShareIDList) {
        this.ShareIDList = ShareIDList;
    }

    public GetShareDataReq(ArrayList<ShareID> ShareIDList, AuthInfo autoinfo) {
        this.ShareIDList = ShareIDList;
        this.autoinfo = autoinfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ShareIDList = (ArrayList) jceInputStream.read(cache_ShareIDList, 0, true);
        this.autoinfo = (AuthInfo) jceInputStream.read(cache_autoinfo, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ShareIDList, 0);
        jceOutputStream.write(this.autoinfo, 1);
    }
}
