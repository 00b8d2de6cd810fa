/*
 * Holds the answer to a game-list request in JCE tagged form: the poll interval in seconds at tag
 * 0, a nested GameList at tag 1 and the current timestamp at tag 2. writeTo and readFrom use the
 * same tag order, so a written response decodes back into the same fields.
 */
package alteren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import obdatix.GameList;

public class GetGameListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance passed to the reader as the type template for decoding the nested GameList
     * at tag 1.
     */
    public static GameList cache_stGameList = new GameList();
    public long uPollIntervalSec = 0L;
    public GameList stGameList = null;
    public long uNowTimeStamp = 0L;

    public GetGameListRsp() {
    }

    public GetGameListRsp(long uPollIntervalSec) {
        this.uPollIntervalSec = uPollIntervalSec;
    }

    public GetGameListRsp(long uPollIntervalSec, GameList stGameList) {
        this.uPollIntervalSec = uPollIntervalSec;
        this.stGameList = stGameList;
    }

    public GetGameListRsp(long uPollIntervalSec, GameList stGameList, long uNowTimeStamp) {
        this.uPollIntervalSec = uPollIntervalSec;
        this.stGameList = stGameList;
        this.uNowTimeStamp = uNowTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPollIntervalSec = jceInputStream.read(this.uPollIntervalSec, 0, false);
        this.stGameList = (GameList) jceInputStream.read(cache_stGameList, 1, false);
        this.uNowTimeStamp = jceInputStream.read(this.uNowTimeStamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPollIntervalSec, 0);
        GameList gameList = this.stGameList;
        // The list is optional and omitted when null, while both numeric fields are always
        // written, even when zero.
        if (gameList != null) {
            jceOutputStream.write(gameList, 1);
        }
        jceOutputStream.write(this.uNowTimeStamp, 2);
    }
}
