/*
 * Holds a record made of a nested CheckBillComm, an int billType, msgId and text strings, a data
 * byte array and two uid longs, as a JceStruct. readFrom decodes the fields under numbers 0 to 6,
 * and writeTo encodes them under the same numbers in the same order. Two static prototypes,
 * cache_comm and cache_data, are handed to every readFrom call and are shared by all instances.
 */
package zentalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MsgCheckBill extends JceStruct {
    private static final long serialVersionUID = 0;
    // Prototype instance the reader decodes the nested struct into
    public static CheckBillComm cache_comm = new CheckBillComm();
    /**
     * Assigned in the static block below, not at its declaration.
     */
    public static byte[] cache_data;
    public int billType;
    public CheckBillComm comm;
    public byte[] data;
    public String msgId;
    public long recvUid;
    public long sendUid;
    public String text;

    static {
        // Runs once at class load and gives cache_data a one-byte array holding 0; assigning the
        // field before writing the element works because both names refer to the same array.
        byte[] defaultData = new byte[1];
        cache_data = defaultData;
        defaultData[0] = 0;
    }

    /**
     * The defaults are comm and data null, empty strings, and zero for billType and both uids.
     * Each wider constructor repeats these and then sets the given leading fields in parameter
     * order; for example, MsgCheckBill(c, 1) leaves msgId as "" and data as null.
     */
    public MsgCheckBill() {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
    }

    public MsgCheckBill(CheckBillComm comm) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
    }

    public MsgCheckBill(CheckBillComm comm, int billType) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        // data is kept by reference, so the caller's later writes to the array change what writeTo
        // emits.
        this.data = data;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data, long sendUid) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        this.data = data;
        this.sendUid = sendUid;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data, long sendUid, long recvUid) {
        this.comm = null;
        this.billType = 0;
        this.msgId = "";
        this.text = "";
        this.data = null;
        this.sendUid = 0L;
        this.recvUid = 0L;
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        this.data = data;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in number order 0 to 6, matching writeTo, and the int and long fields
        // pass their current value along with the number.
        this.comm = (CheckBillComm) jceInputStream.g(cache_comm, 0, false);
        this.billType = jceInputStream.e(this.billType, 1, false);
        this.msgId = jceInputStream.y(2, false);
        this.text = jceInputStream.y(3, false);
        // The byte array is read with the shared cache_data as the first argument, the same way
        // comm uses cache_comm.
        this.data = jceInputStream.k(cache_data, 4, false);
        this.sendUid = jceInputStream.f(this.sendUid, 5, false);
        this.recvUid = jceInputStream.f(this.recvUid, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // comm, msgId, text and data are written only when non-null, while billType and both uids
        // are always written. A default instance therefore emits numbers 1, 2, 3, 5 and 6.
        CheckBillComm comm = this.comm;
        if (comm != null) {
            jceOutputStream.k(comm, 0);
        }
        jceOutputStream.i(this.billType, 1);
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.m(msgId, 2);
        }
        String text = this.text;
        if (text != null) {
            jceOutputStream.m(text, 3);
        }
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.r(data, 4);
        }
        jceOutputStream.j(this.sendUid, 5);
        jceOutputStream.j(this.recvUid, 6);
    }
}
