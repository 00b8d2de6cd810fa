package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Request with two optional tags: iPlaceHoler at 0 and strQua at 1.
 */
public class GetAdConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceHoler = 0;
    public String strQua = "";

    public GetAdConfReq() {
    }

    public GetAdConfReq(int iPlaceHoler) {
        this.iPlaceHoler = iPlaceHoler;
    }

    public GetAdConfReq(int iPlaceHoler, String strQua) {
        this.iPlaceHoler = iPlaceHoler;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceHoler = jceInputStream.read(this.iPlaceHoler, 0, false);
        this.strQua = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceHoler, 0);
        // A null strQua is omitted from the output instead of being sent as an empty string.
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 1);
        }
    }
}
