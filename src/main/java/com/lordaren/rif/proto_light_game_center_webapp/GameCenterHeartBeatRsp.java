/*
 * Serialises the game center heartbeat reply with JCE: the interval on tag 0 and the list of game
 * components on tag 1. Both tags are read as optional. writeTo skips the list while it is null.
 */
package com.lordaren.rif.proto_light_game_center_webapp;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Reply to the game center's business heartbeat: the seconds until the next one and the games
 * running in the room.
 */
public final class GameCenterHeartBeatRsp extends JceStruct {
    /**
     * The reader is given this list with one blank element as the sample for tag 1, from which it
     * learns the element type.
     */
    public static ArrayList<GameCenterCoreGameVO> cache_vecGameVOs = new ArrayList<>();

    static {
        cache_vecGameVOs.add(new GameCenterCoreGameVO());
    }

    public long uIntervalSec = 0;
    /**
     * Null until readFrom or a caller sets it; while null, tag 1 is missing from the written
     * stream.
     */
    public ArrayList<GameCenterCoreGameVO> vecGameVOs = null;

    public GameCenterHeartBeatRsp() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uIntervalSec = _is.read(this.uIntervalSec, 0, false);
        this.vecGameVOs = (ArrayList<GameCenterCoreGameVO>) _is.read(cache_vecGameVOs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uIntervalSec, 0);
        if (this.vecGameVOs != null) {
            _os.write(this.vecGameVOs, 1);
        }
    }
}
