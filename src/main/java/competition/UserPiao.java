/*
 * Pairs a piao count with a timestamp, both longs, and converts them to and from JCE tags 0 and 1.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserPiao extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long piao = 0L;
    public long timestamp = 0L;

    public UserPiao() {
    }

    public UserPiao(long piao) {
        this.piao = piao;
    }

    public UserPiao(long piao, long timestamp) {
        this.piao = piao;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Both tags are required, so a stream lacking either one makes decoding raise an error
        // rather than keep the default of 0.
        this.piao = inputStream.read(this.piao, 0, true);
        this.timestamp = inputStream.read(this.timestamp, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.piao, 0);
        outputStream.write(this.timestamp, 1);
    }
}
