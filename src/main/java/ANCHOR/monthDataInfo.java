/*
 * Record of one user's monthly figures: name, nickname, uid, viewer count, average stay time,
 * traffic figures, effective time and sign status. Its nine fields map to tags 0 to 8 in
 * declaration order in both readFrom and writeTo. The constructors set longer and longer runs of
 * that same order. String fields are skipped on write when null, and int fields are always
 * written.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class monthDataInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    //主播名称
    public String name = "";
    //主播昵称
    public String nick_name = "";
    //uid
    public String uid = "";
     //观看人次
    public int total_viewer = 0;
    // 平均停留时长
    public String average_stay_time = "";
    //流量收入
    public int recv_kb = 0;
    //人均下载流量
    public String send_kb_average = "";
    //月有效时长
    public int month_effective_time = 0;
    //签约状态
    public int if_sign = 0;

    /**
     * The no-argument form leaves every string empty and every int at zero. readFrom on such an
     * instance then passes those zeros as the current values in its int reads.
     */
    public monthDataInfo() {

    }

    public monthDataInfo(String name) {
        this.name = name;
    }
    public monthDataInfo(String name, String nick_name) {
        this.name = name;
        this.nick_name = nick_name;
    }
    public monthDataInfo(String name, String nick_name, String uid) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
    }
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
    }
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer, String average_stay_time) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
        this.average_stay_time = average_stay_time;
    }
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer, String average_stay_time,int recv_kb) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
        this.average_stay_time = average_stay_time;
        this.recv_kb = recv_kb;
    }
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer, String average_stay_time,int recv_kb,String send_kb_average) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
        this.average_stay_time = average_stay_time;
        this.recv_kb = recv_kb;
        this.send_kb_average = send_kb_average;
    }
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer, String average_stay_time,int recv_kb,String send_kb_average,int month_effective_time) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
        this.average_stay_time = average_stay_time;
        this.recv_kb = recv_kb;
        this.send_kb_average = send_kb_average;
        this.month_effective_time = month_effective_time;
    }
    /**
     * This form sets all nine fields. Each shorter constructor above drops the last parameter, so
     * the argument order follows the tag order 0 to 8.
     */
    public monthDataInfo(String name, String nick_name, String uid, int total_viewer, String average_stay_time,int recv_kb,String send_kb_average,int month_effective_time,int if_sign) {
        this.name = name;
        this.nick_name = nick_name;
        this.uid = uid;
        this.total_viewer = total_viewer;
        this.average_stay_time = average_stay_time;
        this.recv_kb = recv_kb;
        this.send_kb_average = send_kb_average;
        this.month_effective_time = month_effective_time;
        this.if_sign = if_sign;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Tags 0, 1, 2, 4 and 6 hold strings, and tags 3, 5, 7 and 8 hold ints. average_stay_time
        // and send_kb_average are carried as strings, not as numbers like recv_kb and
        // total_viewer.
        this.name = _is.y(0, false);
        this.nick_name = _is.y(1, false);
        this.uid = _is.y(2, false);
        this.total_viewer = _is.e(this.total_viewer, 3, false);
        this.average_stay_time = _is.y(4, false);
        this.recv_kb = _is.e(this.recv_kb, 5, false);
        this.send_kb_average = _is.y(6, false);
        this.month_effective_time = _is.e(this.month_effective_time, 7, false);
        this.if_sign = _is.e(this.if_sign, 8, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Setting any string to null removes its tag from the output. The ints at tags 3, 5, 7 and
        // 8 are always present.
        if (null != this.name) {
            _os.m(this.name, 0);
        }
        if (null != this.nick_name) {
            _os.m(this.nick_name, 1);
        }
        if (null != this.uid) {
            _os.m(this.uid, 2);
        }
        _os.i(this.total_viewer, 3);
        if (null != this.average_stay_time) {
            _os.m(this.average_stay_time, 4);
        }
        _os.i(this.recv_kb, 5);
        if (null != this.send_kb_average) {
            _os.m(this.send_kb_average, 6);
        }
        _os.i(this.month_effective_time, 7);
        _os.i(this.if_sign, 8);
    }

}
