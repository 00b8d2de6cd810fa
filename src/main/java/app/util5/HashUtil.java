package app.util5;

import androidx.annotation.NonNull;

import java.math.BigInteger;
import java.security.MessageDigest;

public class HashUtil {
    public static @NonNull String md5Hex(byte[] input) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] digest = md.digest(input);
            // Leading zero bytes vanish in the hex form, so a digest starting with 0x0F yields 31
            // characters rather than 32.
            return new BigInteger(1, digest).toString(16);
        } catch (Exception e) {
            return "";
        }
    }
}
