/*
 * Wraps a list of BLOCK_MEM structs as a JCE struct, with the whole list encoded under tag 0 and
 * required on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class MAIL_BLOCK_IN_MEM extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template list whose one default BLOCK_MEM tells the stream which element type to
     * build for each decoded item; it is shared by all instances.
     */
    public static ArrayList<BLOCK_MEM> cache_mail_block_list;
    public ArrayList<BLOCK_MEM> mail_block_list = null;

    static {
        cache_mail_block_list = new ArrayList<>();
        cache_mail_block_list.add(new BLOCK_MEM());
    }

    public MAIL_BLOCK_IN_MEM() {
    }

    public MAIL_BLOCK_IN_MEM(ArrayList<BLOCK_MEM> mail_block_list) {
        this.mail_block_list = mail_block_list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mail_block_list = (ArrayList) jceInputStream.read(cache_mail_block_list, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mail_block_list, 0);
    }
}
