/*
 * Carries the reply to a board query and encodes it in the JCE tagged format: a time value at tag
 * 0, a list of BoardItem at tag 1 and a display id at tag 2. writeTo emits these fields and
 * readFrom decodes them.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BoardQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<BoardItem> boardItems;
    public long uDisplayId;
    public long timeNow;
    
    /**
     * Shared by every instance, and used only as a template that readFrom hands to the stream. The
     * single BoardItem added below tells the reader which element type to build, so the list must
     * not be left empty.
     */
    public static ArrayList<BoardItem> cache_boardItems = new ArrayList<BoardItem>();
    
    static {
        cache_boardItems.add(new BoardItem());
    }

    public BoardQueryRsp() {
        this.timeNow = 0L;
        this.boardItems = null;
        this.uDisplayId = 0L;
    }

    public BoardQueryRsp(final long timeNow) {
        this.timeNow = 0L;
        this.boardItems = null;
        this.uDisplayId = 0L;
        this.timeNow = timeNow;
    }

    public BoardQueryRsp(final long timeNow, final ArrayList<BoardItem> boardItems) {
        this.timeNow = 0L;
        this.boardItems = null;
        this.uDisplayId = 0L;
        this.timeNow = timeNow;
        this.boardItems = boardItems;
    }

    public BoardQueryRsp(final long timeNow, final ArrayList<BoardItem> boardItems, final long uDisplayId) {
        this.timeNow = 0L;
        this.boardItems = null;
        this.uDisplayId = 0L;
        this.timeNow = timeNow;
        this.boardItems = boardItems;
        this.uDisplayId = uDisplayId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.timeNow = jceInputStream.read(this.timeNow, 0, false);
        this.boardItems = (ArrayList<BoardItem>)jceInputStream.read(BoardQueryRsp.cache_boardItems, 1, false);
        this.uDisplayId = jceInputStream.read(this.uDisplayId, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timeNow, 0);
        if (this.boardItems != null) {
            jceOutputStream.write(this.boardItems, 1);
        }
        jceOutputStream.write(this.uDisplayId, 2);
    }
}
