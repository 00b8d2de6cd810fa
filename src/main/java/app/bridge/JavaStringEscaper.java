package app.bridge;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.util.StringBuilderWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public class JavaStringEscaper {
    public JavaStringEscaper() {
    }

    public static String escape(String str) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[32] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(str, null, 19462);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return escapeWithFlags(str, true, true);
    }

    public static String escapeWithFlags(String str, boolean escapeSingleQuote, boolean escapeForwardSlash) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[33] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{str, escapeSingleQuote, escapeForwardSlash}, null, 19465);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (str == null) {
            return null;
        } else {
            try {
                StringBuilderWriter writer = new StringBuilderWriter(str.length() * 2);
                writeEscaped(writer, str, escapeSingleQuote, escapeForwardSlash);
                return writer.toString();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void writeEscaped(Writer out, String str, boolean escapeSingleQuote, boolean escapeForwardSlash) throws IOException {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[33] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{out, str, escapeSingleQuote, escapeForwardSlash}, null, 19468).isSupported) {
            return;
        }
        if (out == null) {
            throw new IllegalArgumentException("The Writer must not be null");
        } else if (str != null) {
            int length = str.length();

            for (int index = 0; index < length; ++index) {
                char ch = str.charAt(index);
                StringBuilder builder;
                String prefix;
                if (ch > 4095) {
                    builder = new StringBuilder();
                    prefix = "\\u";
                } else if (ch > 255) {
                    builder = new StringBuilder();
                    prefix = "\\u0";
                } else if (ch > 127) {
                    builder = new StringBuilder();
                    prefix = "\\u00";
                } else if (ch < ' ') {
                    // control characters: short escapes where defined, otherwise a padded unicode escape
                    switch (ch) {
                        case '\b':
                            out.write(92);
                            char escapeChar = 'b';
                            out.write(escapeChar);
                            continue;
                        case '\t':
                            out.write(92);
                            escapeChar = 't';
                            out.write(escapeChar);
                            continue;
                        case '\n':
                            out.write(92);
                            escapeChar = 'n';
                            out.write(escapeChar);
                            continue;
                        case '\f':
                            out.write(92);
                            escapeChar = 'f';
                            out.write(escapeChar);
                            continue;
                        case '\r':
                            out.write(92);
                            escapeChar = 'r';
                            out.write(escapeChar);
                            continue;
                        default:
                            if (ch > 15) {
                                builder = new StringBuilder();
                                prefix = "\\u00";
                            } else {
                                builder = new StringBuilder();
                                prefix = "\\u000";
                            }
                    }
                } else {
                    if (ch == '"') {
                        out.write(92);
                        out.write(34);
                    } else if (ch == '\'') {
                        if (escapeSingleQuote) {
                            out.write(92);
                        }

                        out.write(39);
                    } else if (ch == '/') {
                        if (escapeForwardSlash) {
                            out.write(92);
                        }

                        out.write(47);
                    } else if (ch == '\\') {
                        out.write(92);
                        out.write(92);
                    } else {
                        out.write(ch);
                    }
                    continue;
                }

                String escaped = builder.append(prefix).append(toUnicodeHex(ch)).toString();
                out.write(escaped);
            }

        }
    }

    public static String toUnicodeHex(char ch) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[33] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(ch, null, 19470);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return Integer.toHexString(ch).toUpperCase(Locale.ENGLISH);
    }
}
