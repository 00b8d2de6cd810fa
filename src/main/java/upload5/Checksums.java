package upload5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File digests for uploads. A file that can't be read gives an empty value, never a null result.
 */
public final class Checksums {

    public static final String TYPE_MD5 = "MD5";
    public static final String TYPE_SHA1 = "SHA-1";

    private Checksums() {
    }

    /** The digest of one file, as lower-case hex, with the algorithm that made it. */
    public static final class DigestResult {
        private final String type;
        private final String value;

        public DigestResult(String type, String value) {
            this.type = type;
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getDigest() {
            return value;
        }

        public String getMd5() {
            return TYPE_MD5.equals(type) ? value : "";
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static DigestResult compute(File file) {
        return md5(file);
    }

    public static DigestResult md5(File file) {
        return new DigestResult(TYPE_MD5, digest(file, TYPE_MD5));
    }

    public static DigestResult sha1(File file) {
        return new DigestResult(TYPE_SHA1, digest(file, TYPE_SHA1));
    }

    public static String getFileMd5(File file) {
        return digest(file, TYPE_MD5);
    }

    /** The md5 of a file, under the name the photo request stores it by. */
    public static String fileChecksum(File file) {
        return getFileMd5(file);
    }

    private static final java.util.Map<String, DigestResult> digestCache = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The file's md5, kept per path until removeDigestCache drops it (a photo is digested once
     * however often its upload is retried).
     */
    public static DigestResult computeDigest(File file) {
        if (file == null) {
            return compute(null);
        }
        String key = file.getAbsolutePath() + ":" + file.length() + ":" + file.lastModified();
        DigestResult cached = digestCache.get(key);
        if (cached == null) {
            cached = compute(file);
            digestCache.put(key, cached);
        }
        return cached;
    }

    public static void removeDigestCache(String path) {
        if (path == null) {
            return;
        }
        String prefix = new File(path).getAbsolutePath() + ":";
        digestCache.keySet().removeIf(key -> key.startsWith(prefix));
    }

    private static String digest(File file, String algorithm) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
