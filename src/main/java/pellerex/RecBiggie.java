/*
 * Holds four long values, uid, fans_count, start_time and end_time, as JCE tags 0 to 3. Its
 * constructors set a prefix of these and zero the rest. All four are optional on read and written
 * on every encode.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecBiggie extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid;
    public long fans_count;
    public long start_time;
    public long end_time;

    public RecBiggie() {
        this.uid = 0L;
        this.fans_count = 0L;
        this.start_time = 0L;
        this.end_time = 0L;
    }

    /**
     * Sets only uid. For example, new RecBiggie(7) yields fans_count, start_time and end_time all
     * equal to 0.
     */
    public RecBiggie(long uid) {
        this.fans_count = 0L;
        this.start_time = 0L;
        this.end_time = 0L;
        this.uid = uid;
    }

    public RecBiggie(long uid, long fans_count) {
        this.start_time = 0L;
        this.end_time = 0L;
        this.uid = uid;
        this.fans_count = fans_count;
    }

    public RecBiggie(long uid, long fans_count, long start_time) {
        this.end_time = 0L;
        this.uid = uid;
        this.fans_count = fans_count;
        this.start_time = start_time;
    }

    public RecBiggie(long uid, long fans_count, long start_time, long end_time) {
        this.uid = uid;
        this.fans_count = fans_count;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current value as the fallback, so a missing tag leaves that field
        // as it was, which is 0 after the default constructor.
        uid = inputStream.read(uid, 0, false);
        fans_count = inputStream.read(fans_count, 1, false);
        start_time = inputStream.read(start_time, 2, false);
        end_time = inputStream.read(end_time, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uid, 0);
        outputStream.write(fans_count, 1);
        outputStream.write(start_time, 2);
        outputStream.write(end_time, 3);
    }
}
