package audioeffect;

/** The song player's view of an accompaniment effect controller: pitch, reverb and volumes. */
public interface IAudioEffectController {
    boolean shiftPitch(int level);

    void setReverbType(int type);

    void setLeftVolume(int volume);

    void setRightVolume(int volume);

    int getPitchLevel2();

    void release();
}
