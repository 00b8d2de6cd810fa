/*
 * Describes one music style (numeric id, cover image, name and description) as four required JCE
 * tags 0 to 3. readFrom and writeTo handle them in the same order.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StyleInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //id
    public int iStyleId;

    //曲风封面
    public String strImg;

    //曲风名称
    public String strStyleName;

    //曲风描述
    public String strDesc;

    /**
     * Every string defaults to empty, so a StyleInfo built with defaults, such as the template in
     * StyleInfoList's cache, encodes without nulls.
     */
    public StyleInfo() {
        this.iStyleId = 0;
        this.strImg = "";
        this.strStyleName = "";
        this.strDesc = "";
    }

    /**
     * The overloads fill the fields in order (id, image, name, description) and leave the rest as
     * empty strings.
     */
    public StyleInfo(int iStyleId) {
        this.strImg = "";
        this.strStyleName = "";
        this.strDesc = "";
        this.iStyleId = iStyleId;
    }

    public StyleInfo(int iStyleId, String strImg) {
        this.strStyleName = "";
        this.strDesc = "";
        this.iStyleId = iStyleId;
        this.strImg = strImg;
    }

    public StyleInfo(int iStyleId, String strImg, String strStyleName) {
        this.strDesc = "";
        this.iStyleId = iStyleId;
        this.strImg = strImg;
        this.strStyleName = strStyleName;
    }

    public StyleInfo(int iStyleId, String strImg, String strStyleName, String strDesc) {
        this.iStyleId = iStyleId;
        this.strImg = strImg;
        this.strStyleName = strStyleName;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Every tag is required, so a stream missing any of them fails rather than falling back to
        // the defaults.
        this.iStyleId = is.read(this.iStyleId, 0, true);
        this.strImg = is.readString(1, true);
        this.strStyleName = is.readString(2, true);
        this.strDesc = is.readString(3, true);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iStyleId, 0);
        os.write(this.strImg, 1);
        os.write(this.strStyleName, 2);
        os.write(this.strDesc, 3);
    }
}
