/*
 * Holds one corrected query and the type of that correction as a small JCE struct, the element
 * type of CorrectionResponse's tag 9 list. readFrom and writeTo use tag 0 for the text and tag 1
 * for the type.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 纠错的具体返回结果
public class CorrectionResult extends JceStruct{

    public static int cache_correction_type;
    private final static long serialVersionUID = 0;
    /**
    correction是纠错的结果
    */
    public String correction;
    public int correction_type;

    public CorrectionResult() {
        correction = "";
        correction_type = 0;
    }

    /**
     * correction_type keeps the Java default 0 here.
     */
    public CorrectionResult(String correction) {
        this.correction = correction;
    }

    public CorrectionResult(String correction, int correction_type) {
        this.correction = correction;
        this.correction_type = correction_type;
    }


    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional. If tag 1 is absent, the current correction_type is kept because
        // it is passed as the fallback.
        this.correction = _is.readString(0, false);
        this.correction_type = _is.read(this.correction_type, 1, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.correction != null) {
            _os.write(this.correction, 0);
        }
        _os.write(this.correction_type, 1);
    }
}
