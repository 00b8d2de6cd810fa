/*
 * Wraps a single int, viewPos, as JCE tag 0. writeTo always emits it, and readFrom keeps the
 * current value when the tag is absent.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCommentShortcutsReq extends JceStruct {
    public static int cache_viewPos;
    private static final long serialVersionUID = 0L;
    public int viewPos;

    /**
     * Defaults viewPos to 0, and that 0 is still written at tag 0.
     */
    public GetCommentShortcutsReq() {
        this.viewPos = 0;
    }

    public GetCommentShortcutsReq(int viewPos) {
        this.viewPos = viewPos;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.viewPos = jceInputStream.read(this.viewPos, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.viewPos, 0);
    }
}
