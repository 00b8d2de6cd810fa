/*
 * Packs three integers of 1, 3 and 2 bytes into a 10-byte block behind a random bit offset.
 * toBytes cuts each value to its byte width, and encode joins them into a 6-byte payload and
 * shifts it left by a random count filled with random bits. Each public method with a switch check
 * first hands its arguments to SwordProxy and returns that result when the proxy reports support.
 */
package photo;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

public class PhotoCodec {
    /**
     * Shared by every encode call for both the shift count and the fill bits.
     */
    public static Random random = new Random();

    /**
     * Returns the eight bits of the byte as '0' and '1' characters, most significant bit first.
     */
    public static String toBitString(byte value) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[217] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(value, null, 54538);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // 128 >> i picks bit 7 - i, so 5 gives "00000101" and -1 gives "11111111"; the mask
            // keeps the sign extension of negative bytes out.
            builder.append((128 >> i & value) == 0 ? "0" : "1");
        }
        return builder.toString();
    }

    /**
     * Returns the lowest {@code length} bytes of {@code value} in big-endian order.
     */
    public static byte[] toBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // The least significant byte goes last and higher bytes are dropped, so
            // toBytes(0x12345, 3) is {0x01, 0x23, 0x45} and toBytes(300, 1) is {44}.
            bytes[length - i - 1] = (byte) ((value >> (i * 8)) & 255);
        }
        return bytes;
    }

    /**
     * Packs the three values (1, 3 and 2 bytes) into 10 bytes: the first byte holds a random
     * bit count, followed by that many random bits and the packed values shifted by it.
     */
    public static byte[] encode(int first, int second, int third) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[214] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{first, second, third}, null, 54515);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }
        byte[] output = new byte[10];
        for (int i = 0; i < 10; i++) {
            output[i] = 0;
        }
        byte[] payload = new byte[6];
        byte[] firstBytes = toBytes(first, 1);
        byte[] secondBytes = toBytes(second, 3);
        byte[] thirdBytes = toBytes(third, 2);
        payload[0] = firstBytes[0];
        payload[1] = secondBytes[0];
        payload[2] = secondBytes[1];
        payload[3] = secondBytes[2];
        payload[4] = thirdBytes[0];
        payload[5] = thirdBytes[1];
        for (int i = 0; i < 6; i++) {
            new StringBuilder().append(" ").append(toBitString(payload[i]));
        }
        int shift = random.nextInt(24) + 1;
        // shift is 1 to 24, and the mask keeps exactly its low shift bits of randomness: shift 3
        // leaves padding in 0 to 7, shift 24 keeps all 24 bits.
        int padding = random.nextInt() & (16777215 >> (24 - shift));
        output[0] = (byte) shift;
        int fullBytes = shift / 8;
        int remainderBits = shift % 8;
        // output[1..9] is filled from the end as one big-endian number equal to (payload << shift)
        // | padding, while output[0] keeps shift.
        int position = 9;
        for (int i = 0; i < fullBytes; i++) {
            output[position] = (byte) (padding >> (i * 8));
            position--;
        }
        if (remainderBits == 0) {
            for (int i = 5; i >= 0; i--) {
                output[position] = payload[i];
                position--;
            }
        } else {
            int complementBits = 8 - remainderBits;
            // For a shift of 3, output[9] first gets the 3 padding bits, then payload[5] is ORed
            // in above them and its top 5 bits spill into output[8].
            output[position] = (byte) ((padding >> (fullBytes * 8)) & (255 >> complementBits));
            for (int i = 5; i >= 0; i--) {
                int next = position - 1;
                output[position] = (byte) (((payload[i] & 255) << remainderBits) | output[position]);
                // The & 255 matters here: a negative byte shifted right without it would carry
                // sign bits into output[next].
                output[next] = (byte) ((payload[i] & 255) >> complementBits);
                for (int j = 0; j < 10; j++) {
                    new StringBuilder().append(" ").append(toBitString(output[j]));
                }
                position = next;
            }
        }
        for (int i = 0; i < 10; i++) {
            new StringBuilder().append(" ").append(toBitString(output[i]));
        }
        return output;
    }
}
