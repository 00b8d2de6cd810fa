/*
 * Single-flag JCE reply in which writeTo always puts hit_or_not at tag 0. The field starts as
 * true, so a no-argument object decoded without tag 0 reads as a hit.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 人脸识别应答结构
 */
public class FaceIdentifyRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * 是否识别命中
     */
    public boolean hit_or_not = true;

    public FaceIdentifyRsp() {
    }

    public FaceIdentifyRsp(boolean hit_or_not) {

        this.hit_or_not = hit_or_not;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(hit_or_not, 0);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.hit_or_not = _is.read(hit_or_not, 0, false);
    }

}
