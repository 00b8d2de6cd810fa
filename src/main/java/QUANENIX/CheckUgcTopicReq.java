/*
 * Wraps a single ugc_id String at JCE tag 0. readFrom replaces it with the value y returns, and
 * writeTo writes it only when it is non-null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckUgcTopicReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";

    public CheckUgcTopicReq() {
    }

    public CheckUgcTopicReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ugc_id = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 0);
        }
    }
}
