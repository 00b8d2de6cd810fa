package app.util5;

import androidx.annotation.NonNull;

import java.math.BigInteger;
import java.security.MessageDigest;

public class HashUtil {
    public static @NonNull String md5Hex(byte[] input) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] digest = md.digest(input);
            // The hex form is zero-padded, so a digest starting with 0x0F still yields 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
