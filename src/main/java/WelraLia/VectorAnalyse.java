/*
 * Wraps one optional list of Analyse_Info records under JCE tag 0. readFrom passes the shared
 * one-element cache_vecAnalyse to the tag-0 read and casts the result to ArrayList.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VectorAnalyse extends JceStruct {
    public ArrayList<Analyse_Info> vecAnalyse = null;
    private static final long serialVersionUID = 0L;
    public static ArrayList<Analyse_Info> cache_vecAnalyse = new ArrayList<>();

    static {
        Analyse_Info info = new Analyse_Info();
        cache_vecAnalyse.add(info);
    }

    public VectorAnalyse() {
    }

    public VectorAnalyse(ArrayList<Analyse_Info> vecAnalyse) {
        this.vecAnalyse = vecAnalyse;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecAnalyse = (ArrayList) jceInputStream.h(cache_vecAnalyse, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // With the default null list, nothing is written at all.
        ArrayList<Analyse_Info> analyses = this.vecAnalyse;
        if (analyses != null) {
            jceOutputStream.n(analyses, 0);
        }
    }
}
