/*
 * Board entry with a title, body text and numeric id, read and written through the JCE struct
 * interface under numbers 0, 1 and 2 in that order.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class stBoardItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long boardId = 0;
    public String boardContent = "";
    public String boardTitle = "";

    public stBoardItem() {
    }

    public stBoardItem(String boardTitle) {
        this.boardTitle = boardTitle;
    }

    public stBoardItem(String boardTitle, String boardContent) {
        this.boardTitle = boardTitle;
        this.boardContent = boardContent;
    }

    /**
     * Arguments come as title, content, id to match numbers 0, 1 and 2, not in the order the
     * fields are declared.
     */
    public stBoardItem(String boardTitle, String boardContent, long boardId) {
        this.boardTitle = boardTitle;
        this.boardContent = boardContent;
        this.boardId = boardId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.boardTitle = jceInputStream.y(0, false);
        this.boardContent = jceInputStream.y(1, false);
        this.boardId = jceInputStream.f(this.boardId, 2, false);
    }

    /**
     * A null title or content is skipped; boardId is always written, and it is 0 when unset.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String boardTitle = this.boardTitle;
        if (boardTitle != null) {
            jceOutputStream.m(boardTitle, 0);
        }
        String boardContent = this.boardContent;
        if (boardContent != null) {
            jceOutputStream.m(boardContent, 1);
        }
        jceOutputStream.j(this.boardId, 2);
    }
}
