/*
 * Carries six request fields in the wire order uid, type, taskId, strQua, lang, strDeviceInfo,
 * numbered 0 to 5. The field declarations follow a different order, so readFrom and writeTo, not
 * the declarations, define the layout. Each constructor sets a leading run of that wire order. For
 * example, GetTaskAwardReq("u", 2, 7) sets uid "u", type 2 and taskId 7, and leaves strQua, lang
 * and strDeviceInfo as "".
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTaskAwardReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String lang = "";
    public long taskId = 0;
    public long type = 0;
    public String uid = "";
    public String strDeviceInfo = "";
    public String strQua = "";

    public GetTaskAwardReq() {
    }

    public GetTaskAwardReq(String uid) {
        this.uid = uid;
    }

    public GetTaskAwardReq(String uid, long type) {
        this.uid = uid;
        this.type = type;
    }

    public GetTaskAwardReq(String uid, long type, long taskId) {
        this.uid = uid;
        this.type = type;
        this.taskId = taskId;
    }

    public GetTaskAwardReq(String uid, long type, long taskId, String strQua) {
        this.uid = uid;
        this.type = type;
        this.taskId = taskId;
        this.strQua = strQua;
    }

    public GetTaskAwardReq(String uid, long type, long taskId, String strQua, String lang) {
        this.uid = uid;
        this.type = type;
        this.taskId = taskId;
        this.strQua = strQua;
        this.lang = lang;
    }

    public GetTaskAwardReq(String uid, long type, long taskId, String strQua, String lang, String strDeviceInfo) {
        this.uid = uid;
        this.type = type;
        this.taskId = taskId;
        this.strQua = strQua;
        this.lang = lang;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.y(0, false);
        // type and taskId pass their current values when read; the four string reads pass none.
        this.type = jceInputStream.f(this.type, 1, false);
        this.taskId = jceInputStream.f(this.taskId, 2, false);
        this.strQua = jceInputStream.y(3, false);
        this.lang = jceInputStream.y(4, false);
        this.strDeviceInfo = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.m(uid, 0);
        }
        // The two longs are always written, while each of the four strings is skipped only when
        // null.
        jceOutputStream.j(this.type, 1);
        jceOutputStream.j(this.taskId, 2);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 3);
        }
        String lang = this.lang;
        if (lang != null) {
            jceOutputStream.m(lang, 4);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 5);
        }
    }
}
