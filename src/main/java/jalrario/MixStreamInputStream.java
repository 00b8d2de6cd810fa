/*
 * Holds the settings of one entry in the input list carried by the two start-request structs in
 * this package: an app id, room and user strings, a signature string, and longs for type, picture
 * size, position, z-order, input type, audio and sound level. It extends JceStruct and overrides
 * readFrom and writeTo, which pair each of the fourteen fields with a fixed numeric tag from 0 to
 * 13 in declaration order. The reader and the writer must keep the same tag for the same field, or
 * a round trip puts values into the wrong fields. Nothing here checks values, so any long,
 * including a negative one, passes through unchanged.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MixStreamInputStream
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. writeTo passes it on every call, so an id that was never set goes out as 0.
     */
    public long llSdkAppId = 0L;
    /**
     * The three strings start as empty rather than null, so a freshly built object still passes
     * tags 1 to 3 to the output stream. Only an explicit null, from a constructor argument or a
     * direct assignment to the public field, makes writeTo leave that tag out.
     */
    public String strRoomId = "";
    public String strUserId = "";
    public String strCrossAppMixSig = "";
    public long llRoomType = 0L;       //房间类型
    public long llStreamType = 0L;       //音视频流
    public long llImageWidth = 0L;       //指定画布中的图片宽度
    public long llImageHeight = 0L;       //指定画布中的图片高度
    public long llLocationX = 0L;       //指定画布中的图片左上角横坐标
    public long llLocationY = 0L;       //指定画布中的图片左上角纵坐标
    public long llZOrder = 0L;       //图与图的混合叠加ZOrder
    public long llMixInputType = 0L;       //混流输入流类型
    /**
     * llAudioRequired (tag 12) and llSoundLevel (tag 13) are plain longs with no range check in
     * this class; whatever value is set is handed on as is.
     */
    public long llAudioRequired = 0L;
    public long llSoundLevel = 0L;


    /**
     * Leaves every field at its initializer: three empty strings and eleven zero longs.
     */
    public MixStreamInputStream() {
    }

    /**
     * The constructors form a chain of lengths one to fourteen. Each one takes a prefix of the
     * fields in declaration order, assigns just that prefix, and leaves the rest at their initial
     * values.
     */
    public MixStreamInputStream(long llSdkAppId) {
        this.llSdkAppId = llSdkAppId;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
    }

    /**
     * For example, new MixStreamInputStream(1400L, "r1", "u1") sets tags 0 to 2. It leaves
     * strCrossAppMixSig as an empty string and the ten remaining longs at 0.
     */
    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY, long llZOrder) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llZOrder = llZOrder;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY, long llZOrder, long llMixInputType) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llZOrder = llZOrder;
        this.llMixInputType = llMixInputType;
    }

    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY, long llZOrder, long llMixInputType, long llAudioRequired) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llZOrder = llZOrder;
        this.llMixInputType = llMixInputType;
        this.llAudioRequired = llAudioRequired;
    }

    /**
     * Only this fourteen-argument form sets every field. To set a later field such as llSoundLevel
     * while an earlier one keeps its initial value, pass that initial value explicitly, or assign
     * the public field after construction.
     */
    public MixStreamInputStream(long llSdkAppId, String strRoomId, String strUserId, String strCrossAppMixSig, long llRoomType, long llStreamType, long llImageWidth, long llImageHeight, long llLocationX, long llLocationY, long llZOrder, long llMixInputType, long llAudioRequired, long llSoundLevel) {
        this.llSdkAppId = llSdkAppId;
        this.strRoomId = strRoomId;
        this.strUserId = strUserId;
        this.strCrossAppMixSig = strCrossAppMixSig;
        this.llRoomType = llRoomType;
        this.llStreamType = llStreamType;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.llLocationX = llLocationX;
        this.llLocationY = llLocationY;
        this.llZOrder = llZOrder;
        this.llMixInputType = llMixInputType;
        this.llAudioRequired = llAudioRequired;
        this.llSoundLevel = llSoundLevel;
    }

    /**
     * Fills fields by the same tags writeTo uses, in ascending order from 0 to 13. Each long call
     * passes the field's present value, the tag and false. Each string call passes only the tag
     * and false, so the string's prior value is not handed to the reader.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.llSdkAppId = jceInputStream.f(this.llSdkAppId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strUserId = jceInputStream.y(2, false);
        this.strCrossAppMixSig = jceInputStream.y(3, false);
        this.llRoomType = jceInputStream.f(this.llRoomType, 4, false);
        this.llStreamType = jceInputStream.f(this.llStreamType, 5, false);
        this.llImageWidth = jceInputStream.f(this.llImageWidth, 6, false);
        this.llImageHeight = jceInputStream.f(this.llImageHeight, 7, false);
        this.llLocationX = jceInputStream.f(this.llLocationX, 8, false);
        this.llLocationY = jceInputStream.f(this.llLocationY, 9, false);
        this.llZOrder = jceInputStream.f(this.llZOrder, 10, false);
        this.llMixInputType = jceInputStream.f(this.llMixInputType, 11, false);
        this.llAudioRequired = jceInputStream.f(this.llAudioRequired, 12, false);
        this.llSoundLevel = jceInputStream.f(this.llSoundLevel, 13, false);
    }

    /**
     * Passes tags 0 to 13 to the output stream in ascending order, matching readFrom. Longs are
     * passed unconditionally, and each string is skipped when it is null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.llSdkAppId, 0);
        // This null guard keeps a null string out of the call to the output stream; that tag is
        // then simply not emitted.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }
        if (this.strUserId != null) {
            jceOutputStream.m(this.strUserId, 2);
        }
        if (this.strCrossAppMixSig != null) {
            jceOutputStream.m(this.strCrossAppMixSig, 3);
        }
        // From here on, each remaining long is passed regardless of its value, so a zero goes out
        // the same way as any set value.
        jceOutputStream.j(this.llRoomType, 4);
        jceOutputStream.j(this.llStreamType, 5);
        jceOutputStream.j(this.llImageWidth, 6);
        jceOutputStream.j(this.llImageHeight, 7);
        jceOutputStream.j(this.llLocationX, 8);
        jceOutputStream.j(this.llLocationY, 9);
        jceOutputStream.j(this.llZOrder, 10);
        jceOutputStream.j(this.llMixInputType, 11);
        jceOutputStream.j(this.llAudioRequired, 12);
        jceOutputStream.j(this.llSoundLevel, 13);
    }
}
