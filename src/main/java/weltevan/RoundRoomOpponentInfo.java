/*
 * Holds two RoomContestRankItem entries, stFirst under number 0 and stSecond under number 1, for
 * reading from c_2 and writing to d_2. Either entry may be absent: writeTo leaves out whichever
 * one is null.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoundRoomOpponentInfo extends JceStruct {
    /**
     * One static prototype per field, created when the class loads and shared by every instance;
     * readFrom passes each one to its read call and casts the result back.
     */
    public static RoomContestRankItem cache_stFirst = new RoomContestRankItem();
    public static RoomContestRankItem cache_stSecond = new RoomContestRankItem();
    private static final long serialVersionUID = 0L;
    public RoomContestRankItem stFirst = null;

    /**
     * This field has no initializer; the first two constructors set it to null explicitly, which
     * matches its default value.
     */
    public RoomContestRankItem stSecond;

    public RoundRoomOpponentInfo() {
        this.stSecond = null;
    }

    public RoundRoomOpponentInfo(RoomContestRankItem first) {
        this.stSecond = null;
        this.stFirst = first;
    }

    /**
     * The only constructor that sets stSecond from a caller value.
     */
    public RoundRoomOpponentInfo(RoomContestRankItem first, RoomContestRankItem second) {
        this.stFirst = first;
        this.stSecond = second;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stFirst = (RoomContestRankItem) jceInputStream.g(cache_stFirst, 0, false);
        this.stSecond = (RoomContestRankItem) jceInputStream.g(cache_stSecond, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        RoomContestRankItem roomContestRankItem = this.stFirst;
        if (roomContestRankItem != null) {
            jceOutputStream.k(roomContestRankItem, 0);
        }
        RoomContestRankItem roomContestRankItem2 = this.stSecond;
        if (roomContestRankItem2 != null) {
            jceOutputStream.k(roomContestRankItem2, 1);
        }
    }
}
