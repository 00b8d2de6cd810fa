/*
 * Response holding a list of AudienceInfo at JCE tag 0, plus lNum at tag 1 and lRealNum at tag 2.
 * The list is optional and skipped when null; both longs are always written.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceTopListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The one default AudienceInfo in this static list lets the reader decode each tag-0 element
     * as an AudienceInfo.
     */
    public static ArrayList<AudienceInfo> cache_vUsers = new ArrayList<>();
    public java.util.ArrayList<AudienceInfo> vUsers = null;
    public long lNum = 0L;
    public long lRealNum = 0L;

    public AudienceTopListRsp() {

    }

    public AudienceTopListRsp(java.util.ArrayList<AudienceInfo> vUsers) {
        this.vUsers = vUsers;
    }

    public AudienceTopListRsp(java.util.ArrayList<AudienceInfo> vUsers, long lNum) {
        this.vUsers = vUsers;
        this.lNum = lNum;
    }

    public AudienceTopListRsp(java.util.ArrayList<AudienceInfo> vUsers, long lNum, long lRealNum) {
        this.vUsers = vUsers;
        this.lNum = lNum;
        this.lRealNum = lRealNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vUsers = (java.util.ArrayList<AudienceInfo>) jceInputStream.read(cache_vUsers, 0, false);
        // lNum and lRealNum are decoded independently, and nothing here ties either of them to the
        // size of vUsers.
        this.lNum = jceInputStream.read(this.lNum, 1, false);
        // Each long read keeps the current value when its tag is absent, because that value is
        // passed as the default.
        this.lRealNum = jceInputStream.read(this.lRealNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<AudienceInfo> arrayList = this.vUsers;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.lNum, 1);
        jceOutputStream.write(this.lRealNum, 2);
    }

    static {
        cache_vUsers.add(new AudienceInfo());
    }
}
