/*
 * Serializes twelve encoding fields as a JCE struct: eleven longs under tags 0 to 10 and a URL
 * string under tag 11. Tag order follows the constructor parameter order, not the alphabetical
 * field declarations, and readFrom and writeTo walk the tags in the same sequence. Each
 * constructor sets a leading run of that tag order, so a caller who needs a later field, such as
 * llBackgroundColor, must also supply every earlier one. Every long is always written; only the
 * string can be left out, and only when it is null.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MixStreamEncodeParams extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, which differs from their wire tags. Each field's tag is
     * fixed by its call in readFrom and writeTo, so reordering these declarations changes nothing
     * on the wire, but reordering those calls does.
     */
    public long llAudioBitrate;
    public long llAudioChannels;
    public long llAudioCodec;
    public long llAudioSampleRate;
    public long llBackgroundColor;
    public long llBackgroundImageId;
    public long llVideoBitrate;
    public long llVideoFramerate;
    public long llVideoGop;
    public long llVideoHeight;
    public long llVideoWidth;
    /**
     * This is the only field with an initializer. Because of it, every constructor except the full
     * one leaves a non-null URL, so tag 11 is written by default.
     */
    public String strBackgroundImageUrl = "";

    public MixStreamEncodeParams() {
        // Assigns every field explicitly, even though Java already zeroes the longs and the
        // initializer already sets the URL, so the result matches the plain field defaults.
        this.llAudioSampleRate = 0;
        this.llAudioBitrate = 0;
        this.llAudioChannels = 0;
        this.llVideoWidth = 0;
        this.llVideoHeight = 0;
        this.llVideoBitrate = 0;
        this.llVideoFramerate = 0;
        this.llVideoGop = 0;
        this.llBackgroundImageId = 0;
        this.llAudioCodec = 0;
        this.llBackgroundColor = 0;
        this.strBackgroundImageUrl = "";
    }

    /**
     * Each larger constructor adds the next tag in order, and unset longs stay at Java's default
     * 0. For example, new MixStreamEncodeParams(5, 7, 9) sets tags 0, 1 and 2, and leaves tags 3
     * through 10 at 0 and tag 11 at the empty string.
     */
    public MixStreamEncodeParams(long llAudioSampleRate) {
        this.llAudioSampleRate = llAudioSampleRate;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop, long llBackgroundImageId) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
        this.llBackgroundImageId = llBackgroundImageId;
    }

    /**
     * The ten-argument form ends at llAudioCodec, tag 9. Although that field is declared among the
     * audio fields, its place in the argument list follows its tag, not its declaration.
     */
    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop, long llBackgroundImageId, long llAudioCodec) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
        this.llBackgroundImageId = llBackgroundImageId;
        this.llAudioCodec = llAudioCodec;
    }

    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop, long llBackgroundImageId, long llAudioCodec, long llBackgroundColor) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
        this.llBackgroundImageId = llBackgroundImageId;
        this.llAudioCodec = llAudioCodec;
        this.llBackgroundColor = llBackgroundColor;
    }

    /**
     * This is the only constructor that sets the string; passing null here makes writeTo omit tag
     * 11 entirely.
     */
    public MixStreamEncodeParams(long llAudioSampleRate, long llAudioBitrate, long llAudioChannels, long llVideoWidth, long llVideoHeight, long llVideoBitrate, long llVideoFramerate, long llVideoGop, long llBackgroundImageId, long llAudioCodec, long llBackgroundColor, String strBackgroundImageUrl) {
        this.llAudioSampleRate = llAudioSampleRate;
        this.llAudioBitrate = llAudioBitrate;
        this.llAudioChannels = llAudioChannels;
        this.llVideoWidth = llVideoWidth;
        this.llVideoHeight = llVideoHeight;
        this.llVideoBitrate = llVideoBitrate;
        this.llVideoFramerate = llVideoFramerate;
        this.llVideoGop = llVideoGop;
        this.llBackgroundImageId = llBackgroundImageId;
        this.llAudioCodec = llAudioCodec;
        this.llBackgroundColor = llBackgroundColor;
        this.strBackgroundImageUrl = strBackgroundImageUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jis) {
        // Each long read passes the field's current value as the fallback for an absent tag, so a
        // fresh object gets 0 while a reused one keeps its previous value. Since writeTo writes
        // zeros as well, a 0 decoded into a fresh object cannot distinguish a sent 0 from a
        // missing tag.
        this.llAudioSampleRate = _jis.read(this.llAudioSampleRate, 0, false);
        this.llAudioBitrate = _jis.read(this.llAudioBitrate, 1, false);
        this.llAudioChannels = _jis.read(this.llAudioChannels, 2, false);
        this.llVideoWidth = _jis.read(this.llVideoWidth, 3, false);
        this.llVideoHeight = _jis.read(this.llVideoHeight, 4, false);
        this.llVideoBitrate = _jis.read(this.llVideoBitrate, 5, false);
        this.llVideoFramerate = _jis.read(this.llVideoFramerate, 6, false);
        this.llVideoGop = _jis.read(this.llVideoGop, 7, false);
        this.llBackgroundImageId = _jis.read(this.llBackgroundImageId, 8, false);
        this.llAudioCodec = _jis.read(this.llAudioCodec, 9, false);
        this.llBackgroundColor = _jis.read(this.llBackgroundColor, 10, false);
        // The string is read as optional like the other fields, but with no fallback value, so
        // what an absent tag 11 yields depends on the stream rather than on the current field.
        this.strBackgroundImageUrl = _jis.readString(11, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // All eleven longs are written unconditionally in tag order 0 to 10, zeros included, so a
        // reader of this output always finds those tags present.
        _os.write(this.llAudioSampleRate, 0);
        _os.write(this.llAudioBitrate, 1);
        _os.write(this.llAudioChannels, 2);
        _os.write(this.llVideoWidth, 3);
        _os.write(this.llVideoHeight, 4);
        _os.write(this.llVideoBitrate, 5);
        _os.write(this.llVideoFramerate, 6);
        _os.write(this.llVideoGop, 7);
        _os.write(this.llBackgroundImageId, 8);
        _os.write(this.llAudioCodec, 9);
        _os.write(this.llBackgroundColor, 10);
        // The URL is copied to a local before the null check. A null URL leaves tag 11 out, and
        // readers then rely on their absent-tag handling for it.
        String strBackgroundImageUrl = this.strBackgroundImageUrl;
        if (strBackgroundImageUrl != null) {
            _os.write(strBackgroundImageUrl, 11);
        }
    }
}
