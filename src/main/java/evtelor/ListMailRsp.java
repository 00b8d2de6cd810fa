/*
 * Response to a mail listing, made of a list of MaiRecvInfo entries at tag 0 and a has_more flag
 * at tag 1. writeTo skips the list when it is null but always writes the flag, and readFrom reads
 * both as optional.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cytetro.MaiRecvInfo;

public class ListMailRsp extends JceStruct {
    /**
     * Read-only type template shared by all instances and passed to readFrom for tag 0; it is
     * never written out.
     */
    public static ArrayList<MaiRecvInfo> cache_recv_info_list = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<MaiRecvInfo> recv_info_list = null;

    public boolean has_more = false;

    static {
        // Sample element that tells the reader which type the list holds
        cache_recv_info_list.add(new MaiRecvInfo());
    }

    public ListMailRsp() {
    }

    public ListMailRsp(ArrayList<MaiRecvInfo> recv_info_list, boolean has_more) {
        this.recv_info_list = recv_info_list;
        this.has_more = has_more;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<MaiRecvInfo> arrayList = this.recv_info_list;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        // This is written even when the list is null, so such a response still carries has_more.
        jceOutputStream.write(this.has_more, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.recv_info_list = (ArrayList) jceInputStream.read(cache_recv_info_list, 0, false);
        this.has_more = jceInputStream.read(this.has_more, 1, false);
    }

    /**
     * Leaves has_more at false.
     */
    public ListMailRsp(ArrayList<MaiRecvInfo> recv_info_list) {
        this.recv_info_list = recv_info_list;
    }
}
