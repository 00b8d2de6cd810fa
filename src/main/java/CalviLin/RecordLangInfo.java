/*
 * Holds a long uid, an int appid and a String lang as a JCE struct at tags 0, 1 and 2. Each
 * constructor resets them to 0, 0 and "" before assigning its leading arguments in that tag order.
 */
package CalviLin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecordLangInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int appid;
    public String lang;
    public long uid;

    public RecordLangInfo() {
        this.uid = 0L;
        this.appid = 0;
        this.lang = "";
    }

    /**
     * Only uid comes from the argument; appid stays 0 and lang stays "".
     */
    public RecordLangInfo(long uid) {
        this.uid = 0L;
        this.appid = 0;
        this.lang = "";
        this.uid = uid;
    }

    public RecordLangInfo(long uid, int appid) {
        this.uid = 0L;
        this.appid = 0;
        this.lang = "";
        this.uid = uid;
        this.appid = appid;
    }

    public RecordLangInfo(long uid, int appid, String lang) {
        this.uid = 0L;
        this.appid = 0;
        this.lang = "";
        this.uid = uid;
        this.appid = appid;
        this.lang = lang;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.appid, 1);
        jceOutputStream.write(this.lang, 2);
    }

    /**
     * Unlike DeviceInfo, every read here passes true for the flag; the two numeric reads are
     * handed the field's current value along with the tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.appid = jceInputStream.read(this.appid, 1, true);
        this.lang = jceInputStream.readString(2, true);
    }
}
