/*
 * Wraps a list of UgcTopMsg entries as a JCE struct with one field, tag 0. That tag is required on
 * read, and writeTo always emits it.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTopMsgList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template list seeded with one default UgcTopMsg in the static block; read uses that element
     * to decode each entry as a UgcTopMsg.
     */
    public static ArrayList<UgcTopMsg> cache_ugc_top_list = new ArrayList<>();
    public ArrayList<UgcTopMsg> ugc_top_list;
    
    public UgcTopMsgList() {
        this.ugc_top_list = null;
    }
    
    public UgcTopMsgList(final ArrayList<UgcTopMsg> ugc_top_list) {
        this.ugc_top_list = ugc_top_list;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Required read: a stream without tag 0 makes decoding fail instead of leaving the list
        // null.
        this.ugc_top_list = (ArrayList<UgcTopMsg>)jceInputStream.read(UgcTopMsgList.cache_ugc_top_list, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Written without a null check, matching the required tag in readFrom.
        jceOutputStream.write(this.ugc_top_list, 0);
    }
    
    static {
        UgcTopMsgList.cache_ugc_top_list.add(new UgcTopMsg());
    }
}
