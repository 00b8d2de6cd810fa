/*
 * Response carrying a list of RightResult structs under JCE tag 0, which must be present on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ValidateRightRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list whose one default RightResult tells the decoder the struct type of each
     * element; shared, and not reassigned in this class.
     */
    public static ArrayList<RightResult> cache_rightresult;
    public ArrayList<RightResult> rightresult = null;

    static {
        cache_rightresult = new ArrayList<>();
        cache_rightresult.add(new RightResult());
    }

    public ValidateRightRsp() {
    }

    public ValidateRightRsp(ArrayList<RightResult> rightresult) {
        this.rightresult = rightresult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rightresult = (ArrayList) jceInputStream.read(cache_rightresult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rightresult, 0);
    }
}
