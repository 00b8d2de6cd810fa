/*
 * Request that pairs two ints, main_type and action, with a list of Long targets, an auth_name
 * string, an int punish_days and a reason string, exchanged through readFrom/writeTo under tags 0
 * to 5 in that order. Constructors accept a leading prefix of those six values and default the
 * rest: 0 for ints, null for the list and "" for both strings.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommitCheckReq extends JceStruct {
    public static int cache_action = 0;
    public static int cache_main_type = 0;
    /**
     * The single 0L added below gives this shared static list one Long element, and readFrom hands
     * it in with tag 2.
     */
    public static ArrayList<Long> cache_vec_target = new ArrayList<Long>();

    static {
        cache_vec_target.add(0L);
    }

    private static final long serialVersionUID = 0L;
    public int action;
    public String auth_name;
    public String reason;
    public int main_type;
    public int punish_days;
    public ArrayList<Long> vec_target;

    public CommitCheckReq() {
        this.main_type = 0;
        this.action = 0;
        this.vec_target = null;
        this.auth_name = "";
        this.punish_days = 0;
        this.reason = "";
    }

    public CommitCheckReq(int main_type) {
        this.action = 0;
        this.vec_target = null;
        this.auth_name = "";
        this.punish_days = 0;
        this.reason = "";
        this.main_type = main_type;
    }

    public CommitCheckReq(int main_type, int action) {
        this.vec_target = null;
        this.auth_name = "";
        this.punish_days = 0;
        this.reason = "";
        this.main_type = main_type;
        this.action = action;
    }

    public CommitCheckReq(int main_type, int action, ArrayList<Long> vec_target) {
        this.auth_name = "";
        this.punish_days = 0;
        this.reason = "";
        this.main_type = main_type;
        this.action = action;
        this.vec_target = vec_target;
    }

    public CommitCheckReq(int main_type, int action, ArrayList<Long> vec_target, String auth_name) {
        this.punish_days = 0;
        this.reason = "";
        this.main_type = main_type;
        this.action = action;
        this.vec_target = vec_target;
        this.auth_name = auth_name;
    }

    /**
     * Example: new CommitCheckReq(1, 2, targets, "name", 30) leaves only reason defaulted to "",
     * which writeTo still emits at tag 5 because it is non-null.
     */
    public CommitCheckReq(int main_type, int action, ArrayList<Long> vec_target, String auth_name, int punish_days) {
        this.reason = "";
        this.main_type = main_type;
        this.action = action;
        this.vec_target = vec_target;
        this.auth_name = auth_name;
        this.punish_days = punish_days;
    }

    public CommitCheckReq(int main_type, int action, ArrayList<Long> vec_target, String auth_name, int punish_days, String reason) {
        this.main_type = main_type;
        this.action = action;
        this.vec_target = vec_target;
        this.auth_name = auth_name;
        this.punish_days = punish_days;
        this.reason = reason;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.main_type = jceInputStream.e(this.main_type, 0, false);
        this.action = jceInputStream.e(this.action, 1, false);
        this.vec_target = (ArrayList) jceInputStream.h(cache_vec_target, 2, false);
        // auth_name and reason are read by tag only, and whatever the call returns replaces the
        // string the instance held.
        this.auth_name = jceInputStream.y(3, false);
        this.punish_days = jceInputStream.e(this.punish_days, 4, false);
        this.reason = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.main_type, 0);
        jceOutputStream.i(this.action, 1);
        // The reference fields at tags 2, 3 and 5 are written only when non-null, while the int
        // tags 0, 1 and 4 are written every time, interleaved in tag order.
        ArrayList<Long> vec_target = this.vec_target;
        if (vec_target != null) {
            jceOutputStream.n(vec_target, 2);
        }
        String auth_name = this.auth_name;
        if (auth_name != null) {
            jceOutputStream.m(auth_name, 3);
        }
        jceOutputStream.i(this.punish_days, 4);
        String reason = this.reason;
        if (reason != null) {
            jceOutputStream.m(reason, 5);
        }
    }
}
