/*
 * Carries the update-check request: a ugc id string under JCE tag 0 and a flag under tag 1 that
 * asks for the unread comment count.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//更新检查请求
public class CheckRelateUgcUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId = "";
    //是否需要返回未读评论数
    public boolean isNeedNum = true;

    public CheckRelateUgcUpdateReq() {
    }

    public CheckRelateUgcUpdateReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public CheckRelateUgcUpdateReq(String strUgcId, boolean isNeedNum) {
        this.strUgcId = strUgcId;
        this.isNeedNum = isNeedNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcId = jceInputStream.readString(0, false);
        // The current value is passed as the default, so the flag stays true when tag 1 is absent.
        this.isNeedNum = jceInputStream.read(this.isNeedNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is left out of the stream, while the flag is always written.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 0);
        }
        jceOutputStream.write(this.isNeedNum, 1);
    }
}
