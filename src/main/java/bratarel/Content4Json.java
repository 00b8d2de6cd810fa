/*
 * Content4Json carries the same five fields as Content under the same tags 0, 1, 2, 4 and 5, but
 * holds the payload as a String, so it needs no byte-array template for reading. Reading and
 * writing both walk the tags in ascending order, and null strings are skipped on write.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Content4Json extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode;
    public int iCompressType;
    public int iTime;
    public String strContent;
    public String strVersion;

    /**
     * Unlike Content's no-argument constructor, this one starts the payload as an empty string
     * rather than null, so a default instance still writes tag 0.
     */
    public Content4Json() {
        this.strContent = "";
        this.iTime = 0;
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
    }

    public Content4Json(String strContent) {
        this.iTime = 0;
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
    }

    public Content4Json(String strContent, int iTime) {
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
    }

    public Content4Json(String strContent, int iTime, int iCompressType) {
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
    }

    public Content4Json(String strContent, int iTime, int iCompressType, int iCode) {
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
    }

    public Content4Json(String strContent, int iTime, int iCompressType, int iCode, String strVersion) {
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
        this.strVersion = strVersion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String reads take no template value, while each int read takes the current field value
        // as its fallback when its tag is absent.
        this.strContent = jceInputStream.readString(0, false);
        this.iTime = jceInputStream.read(this.iTime, 1, false);
        this.iCompressType = jceInputStream.read(this.iCompressType, 2, false);
        this.iCode = jceInputStream.read(this.iCode, 4, false);
        this.strVersion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strContent = this.strContent;
        // A null payload or version is skipped rather than written, while the three ints are
        // always written.
        if (strContent != null) {
            jceOutputStream.write(strContent, 0);
        }
        jceOutputStream.write(this.iTime, 1);
        jceOutputStream.write(this.iCompressType, 2);
        jceOutputStream.write(this.iCode, 4);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.write(strVersion, 5);
        }
    }
}
