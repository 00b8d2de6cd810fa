/*
 * Computes an MD5 hex digest of a string's bytes, keeping four int words of state in static fields
 * that every caller shares. digest calls init to reset that state, then toWordArray to pad the
 * bytes into 16-word blocks. It then calls processBlock on each block in order, which adds the
 * block into the state, and toHex on each state word. Because the state is static, processBlock
 * gives a meaningful result only after init and between blocks of the same message. The SwordProxy
 * checks can take over any public step.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class Md5Util {

    /**
     * Per-round left-rotation amounts in four groups of four. shiftAmounts repeats each group
     * across its 16 rounds.
     */
    private static final int S11 = 7;
    private static final int S12 = 12;
    private static final int S13 = 17;
    private static final int S14 = 22;
    private static final int S21 = 5;
    private static final int S22 = 9;
    private static final int S23 = 14;
    private static final int S24 = 20;
    private static final int S31 = 4;
    private static final int S32 = 11;
    private static final int S33 = 16;
    private static final int S34 = 23;
    private static final int S41 = 6;
    private static final int S42 = 10;
    private static final int S43 = 15;
    private static final int S44 = 21;

    /**
     * Running hash state. init sets it, processBlock adds each block's result into it, and digest
     * reads it.
     */
    public static int stateA, stateB, stateC, stateD;
    /**
     * One additive constant per round, read as sineTable[round] for rounds 0 to 63.
     */
    public static final int sineTable[] = {
            0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee,
            0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
            0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be,
            0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
            0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa,
            0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
            0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed,
            0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
            0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c,
            0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
            0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05,
            0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
            0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039,
            0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
            0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1,
            0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
    };

    /**
     * Rotation for each of the 64 rounds. Rounds 0-15 cycle through S11..S14, rounds 16-31 through
     * S21..S24, rounds 32-47 through S31..S34 and rounds 48-63 through S41..S44.
     */
    public static final int shiftAmounts[] = {
            S11, S12, S13, S14, S11, S12, S13, S14,
            S11, S12, S13, S14, S11, S12, S13, S14,
            S21, S22, S23, S24, S21, S22, S23, S24,
            S21, S22, S23, S24, S21, S22, S23, S24,
            S31, S32, S33, S34, S31, S32, S33, S34,
            S31, S32, S33, S34, S31, S32, S33, S34,
            S41, S42, S43, S44, S41, S42, S43, S44,
            S41, S42, S43, S44, S41, S42, S43, S44
    };

    /**
     * 32-bit left rotation. The >>> shift brings the high bits back in at the bottom with no sign
     * fill. For example, rotateLeft(0x80000001, 1) gives 0x00000003.
     */
    public static int rotateLeft(int input, int rotate) {
        return input << rotate | input >>> (32 - rotate);
    }

    /**
     * Works on copies A-D for 64 rounds and then adds them back into the state. The state must
     * therefore have been set by init or by earlier blocks of the same message.
     */
    public static void processBlock(int[] inputBlock) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[259] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(inputBlock, null, 57273).isSupported) {
            return;
        }

        int A = stateA;
        int B = stateB;
        int C = stateC;
        int D = stateD;
        int wordIndex = 0, argIndex;

        // Process 64 rounds
        for (int round = 0; round < 64; round++) {
            int bitFunction = 0;

            // Each group of 16 rounds has its own bit function and word order. Round 17 reads word
            // (5*17+1)%16 = 6, round 33 reads (3*33+5)%16 = 8, and round 50 reads (7*50)%16 = 14.
            if (round < 16) {
                bitFunction = (B & C) | (~B & D);
                wordIndex = round;
            } else if (round < 32) {
                bitFunction = (D & B) | (~D & C);
                wordIndex = (5 * round + 1) % 16;
            } else if (round < 48) {
                bitFunction = (B ^ C ^ D);
                wordIndex = (3 * round + 5) % 16;
            } else {
                bitFunction = (C ^ (B | ~D));
                wordIndex = (7 * round) % 16;
            }

            // int addition wraps modulo 2^32, and the round sum depends on that.
            argIndex = A + bitFunction + sineTable[round] + inputBlock[wordIndex];
            // The registers rotate: old D becomes A, C becomes D and B becomes C, while B gains
            // the rotated sum.
            A = D;
            D = C;
            C = B;
            B += rotateLeft(argIndex, shiftAmounts[round]);
        }

        // Update state
        stateA += A;
        stateB += B;
        stateC += C;
        stateD += D;
    }

    /**
     * Lays the bytes out little-endian, four to a word, then adds a 0x80 marker byte and stores
     * the bit length in the second-to-last word, padded to a multiple of 16 words. For 3 bytes,
     * ((3+8)/64+1)*16 = 16 words, the marker goes into word 0 at bit 24, and word 14 holds 24. For
     * 56 bytes, the size is 32 words.
     */
    public static int[] toWordArray(String input) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[257] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(input, null, 57260);
            if (result.isSupported) {
                return (int[]) result.result;
            }
        }

        // getBytes uses the platform default charset, so non-ASCII text hashes as that encoding.
        byte[] byteArray = input.getBytes();
        int[] wordArray = new int[((byteArray.length + 8) / 64 + 1) * 16];

        for (int j = 0; j < wordArray.length; j++) {
            wordArray[j] = 0;
        }

        int k;
        for (k = 0; k < byteArray.length; k++) {
            // Negative bytes are masked to 0..255 so sign extension cannot set the word's upper
            // bits.
            wordArray[k >> 2] |= (byteArray[k] < 0 ? (int) byteArray[k] & 0xFF : (int) byteArray[k]) << ((k % 4) * 8);
        }

        wordArray[k >> 2] |= 0x80 << ((k % 4) * 8);
        // The bit count goes into the second-to-last word, and the last word stays zero.
        wordArray[wordArray.length - 2] = byteArray.length * 8;
        return wordArray;
    }

    /**
     * Writes the word's four bytes lowest first, each as two lowercase hex digits, so 0x01020304
     * becomes "04030201".
     */
    public static String toHex(int i) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[260] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(i, null, 57288);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String s = "";
        for (int j = 0; j < 4; j++) {
            // & 0xFF keeps each byte in 0..255 even when the shifted value or the remainder is
            // negative.
            String hex = Integer.toHexString((i >> (j * 8)) % (1 << 8) & 0xFF);
            s += hex.length() < 2 ? "0" + hex : hex;
        }
        return s;
    }

    /**
     * init runs first, so each call starts from fresh state. The result is 32 hex characters built
     * from the state words in A, B, C, D order.
     */
    public static String digest(String input) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[255] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(input, null, 57243);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        init();

        int[] wordArray = toWordArray(input);

        // wordArray's length is always a multiple of 16, so every block copied here is full.
        for (int i = 0; i < wordArray.length / 16; i++) {
            int[] block = new int[16];
            System.arraycopy(wordArray, i * 16, block, 0, 16);
            processBlock(block);
        }

        return toHex(stateA) + toHex(stateB) + toHex(stateC) + toHex(stateD);
    }

    /**
     * Resets the shared state. It must run before the first processBlock of each message.
     */
    public static void init() {
        stateA = 0x67452301;
        stateB = 0xefcdab89;
        stateC = 0x98badcfe;
        stateD = 0x10325476;
    }
}
