/*
 * Holds a category name and an integer type flag and encodes them as required JCE tags 0 and 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingerSelfTypeInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //分类名字
    public String strTypeName;

    //类型标志
    public int iType;

    /**
     * The empty-name default lets writeTo emit tag 0 without a null check.
     */
    public SingerSelfTypeInfo() {
        this.strTypeName = "";
        this.iType = 0;
    }

    public SingerSelfTypeInfo(String strTypeName) {
        this.iType = 0;
        this.strTypeName = strTypeName;
    }

    public SingerSelfTypeInfo(String strTypeName, int iType) {
        this.strTypeName = strTypeName;
        this.iType = iType;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTypeName = is.readString(0, true);
        // this.iType is passed as the reader's fallback, but because the tag is required a missing
        // value stops decoding instead.
        this.iType = is.read(this.iType, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strTypeName, 0);
        os.write(this.iType, 1);
    }
}
