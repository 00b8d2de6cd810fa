/*
 * Returns a user id together with a list of RecSingerInfo entries, and moves them through the JCE
 * struct contract, uid under number 0 and the list under number 1. A static sample list, filled
 * once at class load with one default entry, is passed to the reader each time the list is read.
 */
package midanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecSingerRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public GetRecSingerRsp() {
        this.uid = 0L;
        this.recSingerList = null;
    }
    public GetRecSingerRsp(long uid) {
        this.recSingerList = null;
        this.uid = uid;
    }

    public GetRecSingerRsp(long uid, ArrayList<RecSingerInfo> recSingerList) {
        this.uid = uid;
        this.recSingerList = recSingerList;
    }

    /**
     * 原请求uid
     */
    public long uid;


    /**
     * 推荐歌手列表
     */
    public ArrayList<RecSingerInfo> recSingerList;


    @Override
    public void readFrom(c_2 jceInputStream) {
        uid = jceInputStream.f(uid, 0, false);
        recSingerList = (ArrayList<RecSingerInfo>) jceInputStream.h(cache_recSingerList, 1, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uid, 0);
        // A null list writes nothing under number 1, while uid is written in every case.
        if (null != recSingerList) {
            jceOutputStream.n(recSingerList, 1);
        }
    }

    public static ArrayList<RecSingerInfo> cache_recSingerList = new ArrayList<RecSingerInfo>();

    static {
        RecSingerInfo tmp1 = new RecSingerInfo();
        cache_recSingerList.add(tmp1);
    }
}
