/*
 * Response with three boolean flags under JCE tags 0 to 2, each defaulting to true.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HasRewardRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bFlowers;
    public boolean bDownloadNums;
    public boolean bLiveSpeakers;

    /**
     * The defaults are true rather than false. They matter because readFrom treats every tag as
     * optional, and a missing tag keeps the value already in the field.
     */
    public HasRewardRsp() {
        this.bFlowers = true;
        this.bDownloadNums = true;
        this.bLiveSpeakers = true;
    }

    public HasRewardRsp(boolean bFlowers) {
        this.bDownloadNums = true;
        this.bLiveSpeakers = true;
        this.bFlowers = bFlowers;
    }

    public HasRewardRsp(boolean bFlowers, boolean bDownloadNums) {
        this.bLiveSpeakers = true;
        this.bFlowers = bFlowers;
        this.bDownloadNums = bDownloadNums;
    }

    public HasRewardRsp(boolean bFlowers, boolean bDownloadNums, boolean bLiveSpeakers) {
        this.bFlowers = bFlowers;
        this.bDownloadNums = bDownloadNums;
        this.bLiveSpeakers = bLiveSpeakers;
    }

    /**
     * For example, decoding input that holds only tag 0 set to false into a default instance gives
     * bFlowers false, while the other two flags stay true.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.bFlowers = _os.read(this.bFlowers, 0, false);
        this.bDownloadNums = _os.read(this.bDownloadNums, 1, false);
        this.bLiveSpeakers = _os.read(this.bLiveSpeakers, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.bFlowers, 0);
        _os.write(this.bDownloadNums, 1);
        _os.write(this.bLiveSpeakers, 2);
    }
}
