/*
 * Holds one board entry made of a long id and two strings, title and content, under numbers 0 to
 * 2, with the strings starting empty. writeTo always writes the id and skips a null title or
 * content.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoardItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long boardId;
    public String boardTitle;
    public String boardContent;

    public BoardItem() {
        this.boardId = 0;
        this.boardTitle = "";
        this.boardContent = "";
    }

    public BoardItem(long boardId) {
        this.boardTitle = "";
        this.boardContent = "";
        this.boardId = boardId;
    }

    public BoardItem(long boardId, String boardTitle) {
        this.boardContent = "";
        this.boardId = boardId;
        this.boardTitle = boardTitle;
    }

    /**
     * Arguments are stored as given, so a null title passed here leads writeTo to omit number 1.
     */
    public BoardItem(long boardId, String boardTitle, String boardContent) {
        this.boardId = boardId;
        this.boardTitle = boardTitle;
        this.boardContent = boardContent;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.boardId = jceInputStream.f(this.boardId, 0, false);
        this.boardTitle = jceInputStream.y(1, false);
        this.boardContent = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.boardId, 0);
        if (this.boardTitle != null) {
            jceOutputStream.m(this.boardTitle, 1);
        }
        if (this.boardContent != null) {
            jceOutputStream.m(this.boardContent, 2);
        }
    }
}
