/*
 * Serializes three mixing-control fields as a JCE struct under tags 0 to 2: two longs and a nested
 * SeiParams struct. The longs are always written, while the nested struct starts as null and is
 * written only when set.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MixStreamControlParams extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One static instance is shared by every object of this class. readFrom passes it to the
     * stream at tag 2 to name the struct type to decode, and the result is cast back to SeiParams.
     */
    public static SeiParams cache_stMixSei = new SeiParams();
    public long llRenderMode = 0;
    public long llAllowCopy = 0;
    public SeiParams stMixSei = null;

    public MixStreamControlParams() {
    }

    public MixStreamControlParams(long llRenderMode) {
        this.llRenderMode = llRenderMode;
    }

    public MixStreamControlParams(long llRenderMode, long llAllowCopy) {
        this.llRenderMode = llRenderMode;
        this.llAllowCopy = llAllowCopy;
    }

    public MixStreamControlParams(long llRenderMode, long llAllowCopy, SeiParams stMixSei) {
        this.llRenderMode = llRenderMode;
        this.llAllowCopy = llAllowCopy;
        this.stMixSei = stMixSei;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jis) {
        this.llRenderMode = _jis.read(this.llRenderMode, 0, false);
        this.llAllowCopy = _jis.read(this.llAllowCopy, 1, false);
        this.stMixSei = (SeiParams) _jis.read(cache_stMixSei, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llRenderMode, 0);
        _os.write(this.llAllowCopy, 1);
        SeiParams seiParams = this.stMixSei;
        if (seiParams != null) {
            _os.write(seiParams, 2);
        }
    }
}
