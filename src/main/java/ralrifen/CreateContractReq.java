/*
 * Request struct with six fields at tags 0 to 5. These are int emBusinessType, long lAnchorId, int
 * emContractType, two strings and int iPartyId. readFrom assigns them in tag order. writeTo always
 * emits the numeric fields but skips a string that is null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CreateContractReq extends JceStruct {
    public static int cache_emBusinessType;
    public static int cache_emContractType;
    public int emBusinessType = 0;
    public long lAnchorId = 0L;
    public int emContractType = 0;
    public String strUniqueId = "";
    public String strContent = "";

    public int iPartyId = 0;

    public CreateContractReq() {
    }

    /**
     * Values are stored unchecked; a null strUniqueId or strContent passed here drops that tag
     * from later output.
     */
    public CreateContractReq(int emBusinessType, long lAnchorId, int emContractType, String strUniqueId, String strContent, int iPartyId) {
        this.emBusinessType = emBusinessType;
        this.lAnchorId = lAnchorId;
        this.emContractType = emContractType;
        this.strUniqueId = strUniqueId;
        this.strContent = strContent;
        this.iPartyId = iPartyId;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.emBusinessType = bs.e(this.emBusinessType, 0, false);
        this.lAnchorId = bs.f(this.lAnchorId, 1, false);
        this.emContractType = bs.e(this.emContractType, 2, false);
        this.strUniqueId = bs.y(3, false);
        this.strContent = bs.y(4, false);
        this.iPartyId = bs.e(this.iPartyId, 5, false);
    }

    /**
     * Tags follow declaration order. iPartyId at tag 5 is a primitive written after the two
     * optional strings. With strContent null, for example, the output still has tags 0, 1, 2, 3
     * and 5.
     */
    @Override
    public void writeTo(d_2 os) {
        os.i(this.emBusinessType, 0);
        os.j(this.lAnchorId, 1);
        os.i(this.emContractType, 2);
        String str = this.strUniqueId;
        if (str != null) {
            os.m(str, 3);
        }
        String str2 = this.strContent;
        if (str2 != null) {
            os.m(str2, 4);
        }
        os.i(this.iPartyId, 5);
    }
}
