/*
 * Serializes one list of BLOCK_MEM structs, re_mail_block_list, as a JCE struct under tag 0, which
 * must be present when reading.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RE_MAIL_BLOCK_IN_MEM extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list shared across instances; its single default BLOCK_MEM tells the decoder which
     * struct type to build for each element, so it must keep that one entry.
     */
    public static ArrayList<BLOCK_MEM> cache_re_mail_block_list;
    public ArrayList<BLOCK_MEM> re_mail_block_list = null;

    static {
        cache_re_mail_block_list = new ArrayList<>();
        cache_re_mail_block_list.add(new BLOCK_MEM());
    }

    public RE_MAIL_BLOCK_IN_MEM() {
    }

    public RE_MAIL_BLOCK_IN_MEM(ArrayList<BLOCK_MEM> re_mail_block_list) {
        this.re_mail_block_list = re_mail_block_list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.re_mail_block_list = (ArrayList) jceInputStream.read(cache_re_mail_block_list, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.re_mail_block_list, 0);
    }
}
