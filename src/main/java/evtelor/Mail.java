/*
 * One mail record made of two user ids at tags 0 and 1 and a nested MaiRecvInfo at tag 2.
 * AddMailReq's list holds these, so its encoding runs through this writeTo and readFrom for each
 * element.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cytetro.MaiRecvInfo;

public class Mail extends JceStruct {

    public long uid = 0;
    public long target_uid = 0;
    public MaiRecvInfo recv_info = null;


    /**
     * Type template for reading tag 2, shared by all Mail instances and never written out.
     */
    public static MaiRecvInfo cache_recv_info = new MaiRecvInfo();
    private static final long serialVersionUID = 0;

    public Mail() {

    }

    public Mail(long uid, long target_uid, MaiRecvInfo recv_info) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.recv_info = recv_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.target_uid, 1);
        MaiRecvInfo maiRecvInfo = this.recv_info;
        // A null recv_info is omitted, so tag 2 is absent from the stream; only the two ids are
        // always written.
        if (maiRecvInfo != null) {
            jceOutputStream.write(maiRecvInfo, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field values serve as fallbacks, so missing id tags leave the constructor's
        // values.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.target_uid = jceInputStream.read(this.target_uid, 1, false);
        this.recv_info = (MaiRecvInfo) jceInputStream.read(cache_recv_info, 2, false);
    }

    public Mail(long uid, long target_uid) {
        this.uid = uid;
        this.target_uid = target_uid;
    }

    public Mail(long uid) {
        this.uid = uid;
    }
}
