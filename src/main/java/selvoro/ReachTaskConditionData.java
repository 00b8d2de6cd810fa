/*
 * Carries a user id, a condition value, a nested ClientInfo and a finish value, and encodes them
 * under tags 1 to 4 through readFrom and writeTo; tag numbering here starts at 1, not 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReachTaskConditionData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uCondition = 0L;
    public ClientInfo stClientInfo = null;
    public long uFinishValue = 0L;
    /**
     * One static instance is shared by all objects of this class and passed to every readFrom as
     * the template for decoding tag 3.
     */
    public static ClientInfo cache_stClientInfo = new ClientInfo();

    public ReachTaskConditionData() {
    }

    public ReachTaskConditionData(long uUid) {
        this.uUid = uUid;
    }

    public ReachTaskConditionData(long uUid, long uCondition) {
        this.uUid = uUid;
        this.uCondition = uCondition;
    }

    public ReachTaskConditionData(long uUid, long uCondition, ClientInfo stClientInfo) {
        this.uUid = uUid;
        this.uCondition = uCondition;
        this.stClientInfo = stClientInfo;
    }

    public ReachTaskConditionData(long uUid, long uCondition, ClientInfo stClientInfo, long uFinishValue) {
        this.uUid = uUid;
        this.uCondition = uCondition;
        this.stClientInfo = stClientInfo;
        this.uFinishValue = uFinishValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uCondition = jceInputStream.f(this.uCondition, 2, false);
        // Whatever g returns for tag 3 is cast to ClientInfo and replaces stClientInfo, even when
        // the field was null before.
        this.stClientInfo = (ClientInfo)jceInputStream.g(cache_stClientInfo, 3, false);
        this.uFinishValue = jceInputStream.f(this.uFinishValue, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uCondition, 2);
        // stClientInfo starts as null, so tag 3 is omitted unless a constructor with a ClientInfo
        // argument or a direct assignment supplied one.
        if (this.stClientInfo != null) {
            jceOutputStream.k(this.stClientInfo, 3);
        }

        jceOutputStream.j(this.uFinishValue, 4);
    }
}
