/*
 * Serialises one game component with JCE: the type on tag 0, the sequence id on tag 1, the session
 * id on tag 2. Each tag is read as optional with the field's current value as the fallback, and
 * writeTo uses the same tags.
 */
package com.lordaren.rif.proto_light_game_center_webapp;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One game component in the game center's heartbeat: its type, sequence id and session id.
 */
public final class GameCenterCoreGameVO extends JceStruct {
    public int emComponentType = 0;
    public long lSeqId = 0;
    public String strComponentSessionId = "";

    public GameCenterCoreGameVO() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emComponentType = _is.read(this.emComponentType, 0, false);
        this.lSeqId = _is.read(this.lSeqId, 1, false);
        this.strComponentSessionId = _is.read(this.strComponentSessionId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emComponentType, 0);
        _os.write(this.lSeqId, 1);
        // A null session id is left out of the stream, so a reader keeps its own default for tag
        // 2, the empty string.
        if (this.strComponentSessionId != null) {
            _os.write(this.strComponentSessionId, 2);
        }
    }
}
