/*
 * Holds a rolling-words reply: an int result, a WordsList, an expid string, a long expiry and a
 * tip string, mapped to JCE tags 0 to 4. writeTo omits the list and either string when null, while
 * result and expire_time are always written. readFrom reads all five as optional, in the same tag
 * order.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RollingWordsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is passed to the stream as the type for decoding tag 1, and every
     * response shares it.
     */
    public static WordsList cache_list = new WordsList();
    public int result = 0;
    /**
     * This is null until set or read, so a fresh response writes no tag 1.
     */
    public WordsList list = null;
    public String expid = "";
    public long expire_time = 0;
    public String show_tip = "";

    public RollingWordsRsp() {
    }

    public RollingWordsRsp(int result) {
        this.result = result;
    }

    public RollingWordsRsp(int result, WordsList list) {
        this.result = result;
        this.list = list;
    }

    public RollingWordsRsp(int result, WordsList list, String expid) {
        this.result = result;
        this.list = list;
        this.expid = expid;
    }

    public RollingWordsRsp(int result, WordsList list, String expid, long expire_time) {
        this.result = result;
        this.list = list;
        this.expid = expid;
        this.expire_time = expire_time;
    }

    public RollingWordsRsp(int result, WordsList list, String expid, long expire_time, String show_tip) {
        this.result = result;
        this.list = list;
        this.expid = expid;
        this.expire_time = expire_time;
        this.show_tip = show_tip;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        WordsList wordsList = this.list;
        if (wordsList != null) {
            jceOutputStream.write(wordsList, 1);
        }
        String expid = this.expid;
        if (expid != null) {
            jceOutputStream.write(expid, 2);
        }
        jceOutputStream.write(this.expire_time, 3);
        String showTip = this.show_tip;
        if (showTip != null) {
            jceOutputStream.write(showTip, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // result and expire_time fall back to their current values when their tags are absent.
        this.result = jceInputStream.read(this.result, 0, false);
        this.list = (WordsList) jceInputStream.read(cache_list, 1, false);
        this.expid = jceInputStream.readString(2, false);
        this.expire_time = jceInputStream.read(this.expire_time, 3, false);
        this.show_tip = jceInputStream.readString(4, false);
    }
}
