/*
 * Wraps one CommonReqData under JCE tag 0. writeTo leaves the tag out when the field is null, and
 * readFrom treats the tag as optional.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserContentRegionReq extends JceStruct {
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;

    public GetUserContentRegionReq() {
    }

    public GetUserContentRegionReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static template only tells the reader which struct type to decode. The result is
        // assigned to the field, not stored in the template.
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
    }
}
