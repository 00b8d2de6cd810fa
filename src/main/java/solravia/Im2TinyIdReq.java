/*
 * A request struct with a QAVUserID list under tag 0 and an int isLogin under tag 1. writeTo skips
 * a null list but always writes isLogin, so a request built with only a list still carries an
 * isLogin of 0.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Im2TinyIdReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<QAVUserID> arrList = null;
    public int isLogin = 0;
    /**
     * A shared static list holding one default QAVUserID. It is filled in the static block and
     * passed to the stream when arrList is read.
     */
    public static ArrayList<QAVUserID> cache_arrList;

    static {
        cache_arrList = new ArrayList<QAVUserID>();
        QAVUserID qavUserID = new QAVUserID();
        cache_arrList.add(qavUserID);

    }

    public Im2TinyIdReq() {
    }

    public Im2TinyIdReq(ArrayList<QAVUserID> arrList) {
        this.arrList = arrList;
    }

    public Im2TinyIdReq(ArrayList<QAVUserID> arrList, int isLogin) {
        this.arrList = arrList;
        this.isLogin = isLogin;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.arrList = (ArrayList<QAVUserID>) jceInputStream.h(cache_arrList, 0, false);
        this.isLogin = jceInputStream.e(isLogin, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {


        if (arrList != null) {
            jceOutputStream.n(arrList, 0);
        }

        jceOutputStream.i(this.isLogin, 1);
    }
}
