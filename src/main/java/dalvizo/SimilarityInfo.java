/*
 * Holds one singer match (an id, a name and a float degree) and serializes it under tags 0, 1 and
 * 2 in that order. Unlike the other structs here, writeTo applies no null checks to the two
 * strings, and readFrom passes true for every tag.
 */
package dalvizo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SimilarityInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public float fMatchedDegree;
    public String strSingerId;
    public String strSingerName;

    public SimilarityInfo() {
        this.strSingerId = "";
        this.strSingerName = "";
        this.fMatchedDegree = 0.0f;
    }

    /**
     * Constructors fill any field they do not take with an empty string or 0.0f, so a string field
     * is null only if null is passed in.
     */
    public SimilarityInfo(String strSingerId) {
        this.strSingerName = "";
        this.fMatchedDegree = 0.0f;
        this.strSingerId = strSingerId;
    }

    public SimilarityInfo(String strSingerId, String strSingerName) {
        this.fMatchedDegree = 0.0f;
        this.strSingerId = strSingerId;
        this.strSingerName = strSingerName;
    }

    public SimilarityInfo(String strSingerId, String strSingerName, float fMatchedDegree) {
        this.strSingerId = strSingerId;
        this.strSingerName = strSingerName;
        this.fMatchedDegree = fMatchedDegree;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strSingerId = jceInputStream.y(0, true);
        this.strSingerName = jceInputStream.y(1, true);
        // The current degree is passed as the first argument, together with tag 2 and true.
        this.fMatchedDegree = jceInputStream.d(this.fMatchedDegree, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strSingerId, 0);
        jceOutputStream.m(this.strSingerName, 1);
        jceOutputStream.h(this.fMatchedDegree, 2);
    }
}
