/*
 * Carries eight long counters as a JCE struct, paired as a count at an even tag followed by a rank
 * at the next odd tag, over tags 0 to 7. readFrom and writeTo must keep the same tag for each
 * field. Every field is written on each encode and read back as optional.
 */
package gardenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JayStoryCounter extends JceStruct {
    /**
     * Has no part in the tag-based encoding done by readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;
    /**
     * All fields default to 0, and a freshly built object keeps that value for any tag absent from
     * the stream it reads.
     */
    public long play_count = 0;
    public long play_rank = 0;
    public long save_count = 0;
    public long save_rank = 0;
    public long download_count = 0;
    public long download_rank = 0;
    public long mv_count = 0;
    public long mv_rank = 0;

    public JayStoryCounter() {
    }

    /**
     * Each constructor sets a leading run of fields in declaration order. For example, new
     * JayStoryCounter(10, 2, 5) sets play_count to 10, play_rank to 2 and save_count to 5, and
     * leaves the other five fields at 0.
     */
    public JayStoryCounter(long play_count) {
        this.play_count = play_count;
    }

    public JayStoryCounter(long play_count, long play_rank) {
        this.play_count = play_count;
        this.play_rank = play_rank;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count, long save_rank) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
        this.save_rank = save_rank;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count, long save_rank, long download_count) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
        this.save_rank = save_rank;
        this.download_count = download_count;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count, long save_rank, long download_count, long download_rank) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
        this.save_rank = save_rank;
        this.download_count = download_count;
        this.download_rank = download_rank;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count, long save_rank, long download_count, long download_rank, long mv_count) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
        this.save_rank = save_rank;
        this.download_count = download_count;
        this.download_rank = download_rank;
        this.mv_count = mv_count;
    }

    public JayStoryCounter(long play_count, long play_rank, long save_count, long save_rank, long download_count, long download_rank, long mv_count, long mv_rank) {
        this.play_count = play_count;
        this.play_rank = play_rank;
        this.save_count = save_count;
        this.save_rank = save_rank;
        this.download_count = download_count;
        this.download_rank = download_rank;
        this.mv_count = mv_count;
        this.mv_rank = mv_rank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the fallback for a missing tag, and false makes
        // each tag optional. Reading a stream that holds only tags 0 and 1 into a fresh object
        // leaves tags 2 to 7 at 0. Reading into a reused object keeps that object's earlier values
        // for those fields instead.
        this.play_count = jceInputStream.read(this.play_count, 0, false);
        this.play_rank = jceInputStream.read(this.play_rank, 1, false);
        this.save_count = jceInputStream.read(this.save_count, 2, false);
        this.save_rank = jceInputStream.read(this.save_rank, 3, false);
        this.download_count = jceInputStream.read(this.download_count, 4, false);
        this.download_rank = jceInputStream.read(this.download_rank, 5, false);
        this.mv_count = jceInputStream.read(this.mv_count, 6, false);
        this.mv_rank = jceInputStream.read(this.mv_rank, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is a primitive long, so no null checks are needed. All eight tags are always
        // written in ascending order, zeros included, which means a reader never sees a tag
        // missing from this writer's output.
        jceOutputStream.write(this.play_count, 0);
        jceOutputStream.write(this.play_rank, 1);
        jceOutputStream.write(this.save_count, 2);
        jceOutputStream.write(this.save_rank, 3);
        jceOutputStream.write(this.download_count, 4);
        jceOutputStream.write(this.download_rank, 5);
        jceOutputStream.write(this.mv_count, 6);
        jceOutputStream.write(this.mv_rank, 7);
    }
}
