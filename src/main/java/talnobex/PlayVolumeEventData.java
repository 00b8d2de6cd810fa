/*
 * Pairs a long lVoiceSend with an int toVolume under tags 0 and 1; the int field goes through e
 * and i, the long field through f and j. Both fields start at zero when built with the no-argument
 * constructor.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PlayVolumeEventData extends JceStruct {
    public long lVoiceSend	= 0L;
    public int toVolume	= 0;

    public PlayVolumeEventData() {
    }

    public PlayVolumeEventData(long lVoiceSend, int toVolume) {
        this.lVoiceSend = lVoiceSend;
        this.toVolume = toVolume;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lVoiceSend = jceInputStream.f(this.lVoiceSend, 0, false);
        this.toVolume = jceInputStream.e(this.toVolume, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lVoiceSend, 0);
        jceOutputStream.i(this.toVolume, 1);
    }

}
