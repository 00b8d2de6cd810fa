/*
 * Struct with a long num at tag 0 and an int rank at tag 1, both required on decode. GetRankRsp
 * nests it at its tag 1 and keeps a blank instance from the no-arg constructor as its decoding
 * prototype, so that constructor must stay.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LoginUserItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long num;
    public int rank;

    public LoginUserItem() {
        this.num = 0;
        this.rank = 0;
    }

    public LoginUserItem(long num) {
        this.num = 0;
        this.rank = 0;
        this.num = num;
    }

    /**
     * Zeroes both fields, then overwrites them. The one-argument form leaves rank at 0.
     */
    public LoginUserItem(long num, int rank) {
        this.num = 0;
        this.rank = 0;
        this.num = num;
        this.rank = rank;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.num = jce.read(this.num, 0, true);
        // Reads rank as an int; writeTo also emits it as an int at tag 1, so the two stay
        // symmetric.
        this.rank = jce.read(this.rank, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.num, 0);
        jce.write(this.rank, 1);
    }
}
