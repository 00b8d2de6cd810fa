/*
 * Reply record for the application-list request. It carries a message, a return code, a total
 * count and a list of Applicant entries under tags 0 to 3, and readFrom and writeTo use the same
 * order.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 获取申请列表回包
 */
public class getApplicantRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is given one default Applicant in the static block and is passed to the
     * list read in readFrom. It is shared by every instance of the class.
     */
    public static ArrayList<Applicant> cache_applicantList = new ArrayList<>();
    public String msg = "";
    public int ret = 0;
    public int total = 0;
    /**
     * The list stays null until a constructor sets it or readFrom assigns it. While it is null,
     * writeTo leaves out tag 3 entirely.
     */
    public ArrayList<Applicant> applicantList = null;

    static {
        cache_applicantList.add(new Applicant());
    }

    public getApplicantRsp() {
    }

    public getApplicantRsp(String msg) {
        this.msg = msg;
    }

    public getApplicantRsp(String msg, int ret) {
        this.msg = msg;
        this.ret = ret;
    }

    public getApplicantRsp(String msg, int ret, int total) {
        this.msg = msg;
        this.ret = ret;
        this.total = total;
    }

    public getApplicantRsp(String msg, int ret, int total, ArrayList<Applicant> applicantList) {
        this.msg = msg;
        this.ret = ret;
        this.total = total;
        this.applicantList = applicantList;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.msg = _is.y(0, false);
        this.ret = _is.e(this.ret, 1, false);
        this.total = _is.e(this.total, 2, false);
        this.applicantList = (ArrayList) _is.h(cache_applicantList, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.msg) {
            _os.m(this.msg, 0);
        }

        _os.i(this.ret, 1);
        _os.i(this.total, 2);
        if (null != this.applicantList) {
            _os.n(this.applicantList, 3);
        }

    }
}
