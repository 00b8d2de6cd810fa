/*
 * Holds a login type and four optional byte-array tokens and persists them through Java's
 * Externalizable mechanism. writeExternal writes the int type and then each array in a fixed order
 * using writeBytes. readExternal reads them back in exactly that order with readBytes, so the two
 * methods must be changed together. Each array is framed as a 32-bit length followed by its bytes,
 * with -1 marking null. Externalizable deserialization calls the public no-argument constructor
 * first and then readExternal to fill the fields.
 */
package com.tencent.karaoke.common.network.login;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * 用于存储登陆各个关键的用户身份令牌，用于持久化存储
 * Serializable 序列化
 */
public class LoginUserSig implements Externalizable {//Externalizable是接口，实现该接口，就要实现对应的两个方法

    /**
     * Externalizable streams still record this value. Changing it makes previously stored data
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3728618289622650572L;//序列号，用于转换序列化数据

    private int loginType;//登陆类型
    /**
     * Any of the four arrays may be null; null survives a write and read round trip through the -1
     * length marker.
     */
    private byte[] openID;
    private byte[] A2;
    private byte[] B2;
    private byte[] B2Gt;

    public LoginUserSig() {//构造函数（无参
    }

    /**
     * 构造函数
     */
    public LoginUserSig(int type, byte[] openID, byte[] a2, byte[] b2, byte[] b2Gt) {
        // The arrays are stored by reference, not copied, so later changes to them by the caller
        // show through here.
        this.loginType = type;
        this.openID = openID;
        this.A2 = a2;
        this.B2 = b2;
        this.B2Gt = b2Gt;
    }

    /**
     * 读取一个以长度开头的字节数组，长度为负时返回null
     *
     * @param in 输入流
     * @return 读到的字节数组
     * @throws IOException 读取失败
     */
    public static byte[] readBytes(ObjectInput in) throws IOException {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[54] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    in, null, 55640);
            if (semiSwordProxyResult.isSupported)
                return ((byte[]) semiSwordProxyResult.result);
        }
        byte[] res = null;
        int readCount = in.readInt();//读出长度（32bits
        // Any negative length, not only -1, yields null. A zero length yields an empty array,
        // which is distinct from null.
        if (readCount < 0) return res;//长度为负表示null
        res = new byte[readCount];//规定对应长度的数组
        // readFully blocks until every byte has arrived and throws EOFException if the stream ends
        // first, so a truncated record fails instead of yielding a short array.
        in.readFully(res);//将对应读到的内容读到对应的数组中
        return res;
    }

    /**
     * 先写入长度再写入字节数组，数组为null时只写入-1
     *
     * @param out 输出流
     * @param b   要写入的字节数组
     * @throws IOException 写入失败
     */
    public static void writeBytes(ObjectOutput out, byte[] b) throws IOException {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[55] >> 6 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{out, b}, null, 55647);
            if (semiSwordProxyResult.isSupported) return;
        }
        if (b != null) {
            // Example: a 3-byte array writes the int 3 and then the three bytes, 7 bytes in total.
            // An empty array writes only the int 0.
            out.writeInt(b.length);
            out.write(b);
        } else {
            out.writeInt(-1);//-1表示null
        }
    }

    public byte[] getA2() {
        return A2;
    }

    public byte[] getB2() {
        return B2;
    }

    public byte[] getB2Gt() {
        return B2Gt;
    }

    /**
     * 从对应object读取登陆身份信息，各个部分按照对应的读取/写入规则
     *
     * @param in the stream to read data from in order to restore the object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[52] >> 2 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    in, this, 55619);
            if (semiSwordProxyResult.isSupported) return;
        }
        // The order must match writeExternal exactly: type, openID, A2, B2, B2Gt.
        this.loginType = in.readInt();
        this.openID = readBytes(in);
        this.A2 = readBytes(in);
        this.B2 = readBytes(in);
        this.B2Gt = readBytes(in);
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * 输出个人账户的关键信息
     *
     * @param out the stream to write the object to
     * @throws IOException
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[53] >> 5 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    out, this, 55630);
            if (semiSwordProxyResult.isSupported) return;
        }
        out.writeInt(this.loginType);
        writeBytes(out, this.openID);
        writeBytes(out, this.A2);
        writeBytes(out, this.B2);
        writeBytes(out, this.B2Gt);
    }
}
