/*
 * Converts strings to and from URL form encoding and decodes Base64 bytes. The one-argument
 * methods fix the charset to UTF-8 and delegate to the two-argument ones. Those return "" for null
 * or empty input and throw an unknown charset as an AssertionError. decode differs from urlDecode
 * only for null, which it returns as null instead of "".
 */
package com.lordaren.base.util;

import android.util.Base64;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class UrlCodec {

    /**
     * The short form of urlEncode: UTF-8, and "" for null or empty input.
     */
    public static String encode(String url) {
        return urlEncode(url);
    }

    public static String urlEncode(String url) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[194] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, null, 56758);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return urlEncode(url, "UTF-8");
    }

    public static String urlEncode(String url, String charSet) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[195] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{url, charSet}, null, 56768);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (url == null || url.length() == 0) {
            return "";
        }
        try {
            // URLEncoder uses form encoding, so a space becomes '+' rather than %20. For example,
            // "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(url, charSet);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String urlDecode(String url) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[197] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, null, 56781);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return urlDecode(url, "UTF-8");
    }

    public static String urlDecode(String url, String charSet) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[198] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{url, charSet}, null, 56790);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (url == null || url.length() == 0) {
            return "";
        }
        // For example, take "50%+off%21". The '%' before '+' lacks two hex digits and becomes %25,
        // the '+' becomes %2B, and %21 is kept. Decoding then yields "50%+off!", where plain
        // URLDecoder would have failed on the bare '%'.
        try {
            // Escape stray '%' signs and keep literal '+' before decoding.
            return URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), charSet);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static byte[] base64Decode(byte[] bytes) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[204] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(bytes, null, 56840);
            if (proxyOneArg.isSupported) {
                return (byte[]) proxyOneArg.result;
            }
        }
        // Null and empty input both return a new empty array, so only non-empty input reaches
        // Base64.decode, which throws IllegalArgumentException on malformed Base64.
        if (bytes != null) {
            if (bytes.length == 0) {
                return new byte[0];
            }
            return Base64.decode(bytes, 2);
        }
        return new byte[0];
    }

    /** {@link #urlDecode(String)} that passes null through. */
    public static String decode(String url) {
        return url == null ? null : urlDecode(url);
    }
}
