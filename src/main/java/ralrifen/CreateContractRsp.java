/*
 * Response struct of five strings at tags 0 to 4, from strContractNo to strContractReq. readFrom
 * assigns each from its tag. writeTo emits a string only when it is non-null, so the set of tags
 * written depends on which fields are set.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CreateContractRsp extends JceStruct {
    public String strContractNo = "";
    public String strBeginTime = "";
    public String strEndTime = "";
    public String strContractId = "";
    public String strContractReq = "";

    public CreateContractRsp() {
    }

    /**
     * Each argument is stored directly, and null is accepted; any null string here makes writeTo
     * leave out its tag.
     */
    public CreateContractRsp(String strContractNo, String strBeginTime, String strEndTime, String strContractId, String strContractReq) {
        this.strContractNo = strContractNo;
        this.strBeginTime = strBeginTime;
        this.strEndTime = strEndTime;
        this.strContractId = strContractId;
        this.strContractReq = strContractReq;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.strContractNo = bs.y(0, false);
        this.strBeginTime = bs.y(1, false);
        this.strEndTime = bs.y(2, false);
        this.strContractId = bs.y(3, false);
        this.strContractReq = bs.y(4, false);
    }

    /**
     * Every field is a string, so every tag is conditional. An instance with all five set to null
     * writes no tags at all, while the no-arg defaults of "" write all five.
     */
    @Override
    public void writeTo(d_2 os) {
        String str = this.strContractNo;
        if (str != null) {
            os.m(str, 0);
        }
        String str2 = this.strBeginTime;
        if (str2 != null) {
            os.m(str2, 1);
        }
        String str3 = this.strEndTime;
        if (str3 != null) {
            os.m(str3, 2);
        }
        String str4 = this.strContractId;
        if (str4 != null) {
            os.m(str4, 3);
        }
        String str5 = this.strContractReq;
        if (str5 != null) {
            os.m(str5, 4);
        }
    }
}
