/*
 * Requests a change to one manual settlement detail, sent as JCE tags 0 to 5. It carries month,
 * platform, role, user id, detail id and a list of ModifyParam entries. The static cache_params
 * list holds one sample ModifyParam so the stream can tell the element type when it decodes the
 * list at tag 5.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultManualModifyReq extends JceStruct {
    public static ArrayList<ModifyParam> cache_params;

    static {
        // The single sample element added below is what tells the decoder the element type of the
        // list.
        cache_params = new ArrayList();
        ModifyParam ModifyParam = new ModifyParam();
        cache_params.add(ModifyParam);
    }

    public long lMonth;
    public String strPlatform;
    public String strRole;
    public String strUserId;
    public long lDetailId;
    public ArrayList<ModifyParam> params;

    public SettleResultManualModifyReq() {
        this.lMonth = 0L;
        this.strPlatform = "";
        this.strRole = "";
        this.strUserId = "";
        this.lDetailId = 0L;
        // params starts null, so writeTo leaves tag 5 out until a list is assigned; an empty list
        // is not null and is still written.
        this.params = null;
    }

    public SettleResultManualModifyReq(long lMonth, String strPlatform, String strRole, String strUserId, long lDetailId, ArrayList<ModifyParam> params) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.strRole = strRole;
        this.strUserId = strUserId;
        this.lDetailId = lDetailId;
        this.params = params;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.strRole = jceInputStream.readString(2, false);
        this.strUserId = jceInputStream.readString(3, false);
        this.lDetailId = jceInputStream.read(this.lDetailId, 4, false);
        // This is an unchecked raw ArrayList cast, so element types are not verified here; a wrong
        // element type would only surface where an element is used as ModifyParam.
        this.params = (ArrayList) jceInputStream.read(cache_params, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
        if (null != this.strRole) {
            jceOutputStream.write(this.strRole, 2);
        }
        if (null != this.strUserId) {
            jceOutputStream.write(this.strUserId, 3);
        }
        jceOutputStream.write(this.lDetailId, 4);
        if (null != this.params) {
            jceOutputStream.write(this.params, 5);
        }
    }

}
