/*
 * Request struct holding an app id, a content string, two numeric user ids and two string user
 * ids. writeTo and readFrom give each field the same number: 1 to 4, then 6 and 7. Any change to
 * one method must keep that pairing in the other.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KeywordCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int appid = 0;
    public String content = "";
    public long op_uid = 0L;
    public long target_uid = 0L;
    public String sz_op_uid = "";
    public String sz_target_uid = "";

    public KeywordCheckReq() {
    }

    /**
     * Each constructor fills a leading run of fields in declaration order, and the rest keep their
     * initial values. For example, new KeywordCheckReq(7, "hi") leaves op_uid and target_uid at 0
     * and both string uids empty.
     */
    public KeywordCheckReq(int appid) {
        this.appid = appid;
    }

    public KeywordCheckReq(int appid, String content) {
        this.appid = appid;
        this.content = content;
    }

    public KeywordCheckReq(int appid, String content, long op_uid) {
        this.appid = appid;
        this.content = content;
        this.op_uid = op_uid;
    }

    public KeywordCheckReq(int appid, String content, long op_uid, long target_uid) {
        this.appid = appid;
        this.content = content;
        this.op_uid = op_uid;
        this.target_uid = target_uid;
    }

    public KeywordCheckReq(int appid, String content, long op_uid, long target_uid, String sz_op_uid) {
        this.appid = appid;
        this.content = content;
        this.op_uid = op_uid;
        this.target_uid = target_uid;
        this.sz_op_uid = sz_op_uid;
    }

    public KeywordCheckReq(int appid, String content, long op_uid, long target_uid, String sz_op_uid, String sz_target_uid) {
        this.appid = appid;
        this.content = content;
        this.op_uid = op_uid;
        this.target_uid = target_uid;
        this.sz_op_uid = sz_op_uid;
        this.sz_target_uid = sz_target_uid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The numeric reads pass the field's current value as the first argument to e and f. The
        // string reads below take no such value and assign what y returns.
        this.appid = inputStream.e(this.appid, 1, false);
        this.content = inputStream.y(2, false);
        this.op_uid = inputStream.f(this.op_uid, 3, false);
        this.target_uid = inputStream.f(this.target_uid, 4, false);
        this.sz_op_uid = inputStream.y(6, false);
        this.sz_target_uid = inputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.appid, 1);
        // Null strings are skipped, so a field set to null is absent from the output, while the
        // numeric fields are passed on every call.
        if (this.content != null) {
            outputStream.m(this.content, 2);
        }

        outputStream.j(this.op_uid, 3);
        outputStream.j(this.target_uid, 4);
        if (this.sz_op_uid != null) {
            outputStream.m(this.sz_op_uid, 6);
        }

        if (this.sz_target_uid != null) {
            outputStream.m(this.sz_target_uid, 7);
        }

    }
}
