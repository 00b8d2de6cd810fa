/*
 * Content holds a byte payload with its time, compression type, code and version string, and
 * serializes them under JCE tags 0, 1, 2, 4 and 5, with tag 3 left unused. readFrom and writeTo
 * must keep the same tag numbers so that both sides agree. Content4Json uses the same layout with
 * a String payload.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Content extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This one-byte array is passed to the decoder for tag 0 so that it knows to read a byte
     * array; only its type matters, not its single zero byte.
     */
    public static byte[] cache_strContent;
    public int iCode;
    public int iCompressType;
    public int iTime;
    public byte[] strContent;
    public String strVersion;

    static {
        byte[] bytes = new byte[1];
        cache_strContent = bytes;
        bytes[0] = 0;
    }

    /**
     * Unlike the other constructors, which take a payload argument, this one leaves the payload
     * null, so a default instance writes nothing at tag 0.
     */
    public Content() {
        this.strContent = null;
        this.iTime = 0;
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
    }

    public Content(byte[] strContent) {
        this.iTime = 0;
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
    }

    public Content(byte[] strContent, int iTime) {
        this.iCompressType = 0;
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
    }

    public Content(byte[] strContent, int iTime, int iCompressType) {
        this.iCode = 0;
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
    }

    public Content(byte[] strContent, int iTime, int iCompressType, int iCode) {
        this.strVersion = "";
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
    }

    public Content(byte[] strContent, int iTime, int iCompressType, int iCode, String strVersion) {
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
        this.strVersion = strVersion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strContent = jceInputStream.read(cache_strContent, 0, false);
        // Each int read passes the field's current value as the fallback, so a missing optional
        // tag keeps the constructor default.
        this.iTime = jceInputStream.read(this.iTime, 1, false);
        this.iCompressType = jceInputStream.read(this.iCompressType, 2, false);
        this.iCode = jceInputStream.read(this.iCode, 4, false);
        this.strVersion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] strContent = this.strContent;
        // A null payload is left out of the output, so a reader sees tag 0 missing rather than an
        // empty array.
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
