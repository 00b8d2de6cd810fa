/*
 * Request structure carrying a program string, a user id and two lists of ugc id strings, moved to
 * and from the JCE form by readFrom and writeTo. Each field is bound to a fixed tag from 0 to 3.
 * The tag numbers in readFrom and writeTo match pair by pair, so changing one side without the
 * other breaks round trips.
 */
package BelraVel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ReqAna_FeedRec extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by every instance. Each cache list holds one empty string and is passed as
     * the first argument of the list reads in readFrom; none of the constructors assign it to an
     * instance field.
     */
    public static ArrayList<String> cache_vecCounUgcList;
    public static ArrayList<String> cache_vecAreaUgcList;

    /**
     * 推荐来源
     */
    public String strProgram = "";

    /**
     * 用户ID
     */
    public long uiUid = 0L;

    /**
     * 全国榜ugc
     */
    public ArrayList<String> vecCounUgcList = null;

    /**
     * 地域榜ugc
     */
    public ArrayList<String> vecAreaUgcList = null;

    public ReqAna_FeedRec() {
    }

    public ReqAna_FeedRec(String strProgram) {
        this.strProgram = strProgram;
    }

    public ReqAna_FeedRec(String strProgram, long uiUid) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    public ReqAna_FeedRec(String strProgram, long uiUid, ArrayList<String> vecCounUgcList) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.vecCounUgcList = vecCounUgcList;
    }

    public ReqAna_FeedRec(String strProgram, long uiUid, ArrayList<String> vecCounUgcList, ArrayList<String> vecAreaUgcList) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.vecCounUgcList = vecCounUgcList;
        this.vecAreaUgcList = vecAreaUgcList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strProgram = jceInputStream.y(0, true);
        this.uiUid = jceInputStream.f(this.uiUid, 1, true);
        // The result is cast to a raw ArrayList, so the String element type is not checked at this
        // point.
        this.vecCounUgcList = (ArrayList) jceInputStream.h(cache_vecCounUgcList, 2, true);
        this.vecAreaUgcList = (ArrayList) jceInputStream.h(cache_vecAreaUgcList, 3, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strProgram, 0);
        jceOutputStream.j(this.uiUid, 1);
        jceOutputStream.n(this.vecCounUgcList, 2);
        jceOutputStream.n(this.vecAreaUgcList, 3);
    }

    static {
        // Runs once when the class loads, so both cache lists exist before any readFrom call uses
        // them.
        ReqAna_FeedRec.cache_vecCounUgcList = new ArrayList<String>();
        ReqAna_FeedRec.cache_vecCounUgcList.add("");
        ReqAna_FeedRec.cache_vecAreaUgcList = new ArrayList<String>();
        ReqAna_FeedRec.cache_vecAreaUgcList.add("");
    }
}
