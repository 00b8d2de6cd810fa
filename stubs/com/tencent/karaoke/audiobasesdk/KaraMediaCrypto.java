// Stand-in for the audio SDK's native media encryption (com.tencent.karaoke.audiobasesdk); the native library can't be had here.
package com.tencent.karaoke.audiobasesdk;

import java.nio.ByteBuffer;

/**
 * Answers as the SDK does when its native library is missing: java_init fails, so the players
 * keep no crypto and read or write the data as it is; decrypt and encrypt report an error and
 * leave the buffer untouched.
 */
public class KaraMediaCrypto {
    /** Whether the native crypto can be used: never, as its library is missing. */
    public static boolean isValid() {
        return false;
    }

    public int java_init() {
        return -1;
    }

    public void java_release() {
    }

    public int decrypt(int offset, byte[] data, int length) {
        return -1;
    }

    public int encrypt(int offset, byte[] data, int length) {
        return -1;
    }

    public int encryptByteBuffer(int offset, ByteBuffer data, int length) {
        return -1;
    }
}
