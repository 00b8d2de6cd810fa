package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleResultGuildDownloadRsp extends JceStruct {
    public String strResultUrl;

    public SettleResultGuildDownloadRsp() {
        this.strResultUrl = "";
    }

    public SettleResultGuildDownloadRsp(String strResultUrl) {
        this.strResultUrl = strResultUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strResultUrl = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // This is the only field, at tag 0. When strResultUrl is null, writeTo emits nothing at
        // all.
        String strResultUrl = this.strResultUrl;
        if (strResultUrl != null) {
            jceOutputStream.m(strResultUrl, 0);
        }
    }
}
