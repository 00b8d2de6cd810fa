/*
 * Holds one element of friendsPopularRsp's ranklist, made of a nested author plus watch_num and
 * week_index. It moves to and from a JCE stream under tags 0 to 2, and the author is read using a
 * static shared instance.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class popolarContent extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A single author object shared by all instances and passed to the reader for tag 0 on each
     * readFrom call.
     */
    public static author cache_anthor_info = new author();
    public author anthor_info = null;
    public int watch_num = 0;
    public int week_index = 0;

    @Override
    public void writeTo(d_2 jce) {
        // A null anthor_info skips tag 0, so the output then holds only tags 1 and 2.
        author author = this.anthor_info;
        if (author != null) {
            jce.k(author, 0);
        }
        jce.i(this.watch_num, 1);
        jce.i(this.week_index, 2);
    }

    @Override
    public void readFrom(c_2 jce) {
        this.anthor_info = (author) jce.g(cache_anthor_info, 0, false);
        this.watch_num = jce.e(this.watch_num, 1, false);
        this.week_index = jce.e(this.week_index, 2, false);
    }

    public popolarContent(author anthor_info, int watch_num, int week_index) {
        this.anthor_info = anthor_info;
        this.watch_num = watch_num;
        this.week_index = week_index;
    }

    public popolarContent(author anthor_info, int watch_num) {
        this.anthor_info = anthor_info;
        this.watch_num = watch_num;
    }

    public popolarContent(author anthor_info) {
        this.anthor_info = anthor_info;
    }

    public popolarContent() {
    }
}
