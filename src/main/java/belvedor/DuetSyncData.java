/*
 * Bundles a send time and an offset with a list of DuetSection spans, reading and writing them
 * under numbers 0, 1 and 2. The list is read by passing the static cache_vctDeutSecion, which the
 * static block seeds with one default DuetSection when the class loads.
 */
package belvedor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DuetSyncData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to h on each readFrom; being a public mutable list,
     * anything added to it changes the argument every later readFrom passes.
     */
    public static ArrayList<DuetSection> cache_vctDeutSecion = new ArrayList<>();
    public long uSendTime;
    public long uVoiceMusicOffset;
    public ArrayList<DuetSection> vctDeutSecion;

    public DuetSyncData() {
        this.uSendTime = 0L;
        this.uVoiceMusicOffset = 0L;
        this.vctDeutSecion = null;
    }

    public DuetSyncData(long uSendTime) {
        this.uVoiceMusicOffset = 0L;
        this.vctDeutSecion = null;
        this.uSendTime = uSendTime;
    }

    public DuetSyncData(long uSendTime, long uVoiceMusicOffset) {
        this.vctDeutSecion = null;
        this.uSendTime = uSendTime;
        this.uVoiceMusicOffset = uVoiceMusicOffset;
    }

    public DuetSyncData(long uSendTime, long uVoiceMusicOffset, ArrayList<DuetSection> vctDeutSecion) {
        this.uSendTime = uSendTime;
        this.uVoiceMusicOffset = uVoiceMusicOffset;
        this.vctDeutSecion = vctDeutSecion;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uSendTime = inputStream.f(this.uSendTime, 0, false);
        this.uVoiceMusicOffset = inputStream.f(this.uVoiceMusicOffset, 1, false);
        this.vctDeutSecion = (ArrayList) inputStream.h(cache_vctDeutSecion, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uSendTime, 0);
        outputStream.j(this.uVoiceMusicOffset, 1);
        ArrayList<DuetSection> sections = this.vctDeutSecion;
        // Only the list is optional here: with the default constructor vctDeutSecion is null, so
        // number 2 is skipped while 0 and 1 are still written.
        if (sections != null) {
            outputStream.n(sections, 2);
        }
    }

    static {
        DuetSection duetSection = new DuetSection();
        cache_vctDeutSecion.add(duetSection);
    }
}
