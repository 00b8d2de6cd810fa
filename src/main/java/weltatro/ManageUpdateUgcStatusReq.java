/*
 * Carries one id string at tag 0 and four numbers at tags 1 to 4 through the tagged stream format.
 * The id here sits at tag 0, while the list request puts strUgcId at tag 3, so tags belong to each
 * type on its own. readFrom and writeTo pair each field with the same tag.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ManageUpdateUgcStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strUgcId = "";
    public long uItemId = 0L;
    public long uStatus = 0L;
    public long uActId = 0L;
    public long manager_type = 0L;

    public ManageUpdateUgcStatusReq() {
    }

    /**
     * Constructors set a leading run of fields in declaration order; for example, the two-argument
     * form sets strUgcId and uItemId and leaves uStatus, uActId and manager_type at 0.
     */
    public ManageUpdateUgcStatusReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public ManageUpdateUgcStatusReq(String strUgcId, long uItemId) {
        this.strUgcId = strUgcId;
        this.uItemId = uItemId;
    }

    public ManageUpdateUgcStatusReq(String strUgcId, long uItemId, long uStatus) {
        this.strUgcId = strUgcId;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
    }

    public ManageUpdateUgcStatusReq(String strUgcId, long uItemId, long uStatus, long uActId) {
        this.strUgcId = strUgcId;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.uActId = uActId;
    }

    public ManageUpdateUgcStatusReq(String strUgcId, long uItemId, long uStatus, long uActId, long manager_type) {
        this.strUgcId = strUgcId;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.uActId = uActId;
        this.manager_type = manager_type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Read by tag only, without the current value, so the returned value replaces the
        // empty-string default.
        this.strUgcId = jceInputStream.y(0, false);
        this.uItemId = jceInputStream.f(this.uItemId, 1, false);
        this.uStatus = jceInputStream.f(this.uStatus, 2, false);
        this.uActId = jceInputStream.f(this.uActId, 3, false);
        this.manager_type = jceInputStream.f(this.manager_type, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Skipped when null, so tag 0 can be absent from the output, while tags 1 to 4 are always
        // written.
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 0);
        }
        jceOutputStream.j(this.uItemId, 1);
        jceOutputStream.j(this.uStatus, 2);
        jceOutputStream.j(this.uActId, 3);
        jceOutputStream.j(this.manager_type, 4);
    }
}
