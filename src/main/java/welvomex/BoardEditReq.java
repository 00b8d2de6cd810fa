/*
 * Request to edit a board, holding the same show id, room type and board id as BoardDisplayReq at
 * numbers 0 to 2, then a title, content and room id, for numbers 0 to 5 in all. Strings start
 * empty and the two longs start at 0. Each constructor sets a leading run of fields in number
 * order. writeTo always writes both longs and skips any of the four strings that is null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoardEditReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String boardContent;
    public long boardId;
    public String boardTitle;
    public String roomId;
    public long roomType;
    public String showId;

    public BoardEditReq() {
        this.showId = "";
        this.roomType = 0;
        this.boardId = 0;
        this.boardTitle = "";
        this.boardContent = "";
        this.roomId = "";
    }

    public BoardEditReq(String showId) {
        this.roomType = 0;
        this.boardId = 0;
        this.boardTitle = "";
        this.boardContent = "";
        this.roomId = "";
        this.showId = showId;
    }

    public BoardEditReq(String showId, long roomType) {
        this.boardId = 0;
        this.boardTitle = "";
        this.boardContent = "";
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
    }

    public BoardEditReq(String showId, long roomType, long boardId) {
        this.boardTitle = "";
        this.boardContent = "";
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
    }

    public BoardEditReq(String showId, long roomType, long boardId, String boardTitle) {
        this.boardContent = "";
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
        this.boardTitle = boardTitle;
    }

    public BoardEditReq(String showId, long roomType, long boardId, String boardTitle, String boardContent) {
        this.roomId = "";
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
        this.boardTitle = boardTitle;
        this.boardContent = boardContent;
    }

    /**
     * Only this constructor sets roomId; passing null for boardTitle or boardContent makes writeTo
     * omit number 3 or number 4.
     */
    public BoardEditReq(String showId, long roomType, long boardId, String boardTitle, String boardContent, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.boardId = boardId;
        this.boardTitle = boardTitle;
        this.boardContent = boardContent;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.showId = jceInputStream.y(0, false);
        this.roomType = jceInputStream.f(this.roomType, 1, false);
        this.boardId = jceInputStream.f(this.boardId, 2, false);
        this.boardTitle = jceInputStream.y(3, false);
        this.boardContent = jceInputStream.y(4, false);
        // roomId is number 5 here but number 4 in BoardDisplayReq, so code that copies from one
        // request to the other must not reuse numbers past 2.
        this.roomId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Example: new BoardEditReq("s", 1, 9, "t") writes all of numbers 0 to 5, with content and
        // roomId as empty strings.
        if (this.showId != null) {
            jceOutputStream.m(this.showId, 0);
        }
        jceOutputStream.j(this.roomType, 1);
        jceOutputStream.j(this.boardId, 2);
        if (this.boardTitle != null) {
            jceOutputStream.m(this.boardTitle, 3);
        }
        if (this.boardContent != null) {
            jceOutputStream.m(this.boardContent, 4);
        }
        if (this.roomId != null) {
            jceOutputStream.m(this.roomId, 5);
        }
    }
}
