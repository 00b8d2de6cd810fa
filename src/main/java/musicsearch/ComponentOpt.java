/*
 * Carries an int and a float option under JCE tags 0 and 1, both written every time and read back
 * as optional.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ComponentOpt extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Both fields start at -1, so an object decoded from a stream that lacks tag 0 or 1 keeps -1
     * rather than 0.
     */
    public int hotness = -1;
    public float trans_name_prob = -1.0F;

    public ComponentOpt() {
    }

    public ComponentOpt(int hotness) {
        this.hotness = hotness;
    }

    public ComponentOpt(int hotness, float trans_name_prob) {
        this.hotness = hotness;
        this.trans_name_prob = trans_name_prob;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.hotness, 0);
        os.write(this.trans_name_prob, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        this.hotness = is.read(this.hotness, 0, false);
        this.trans_name_prob = is.read(this.trans_name_prob, 1, false);
    }
}
