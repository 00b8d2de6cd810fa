/*
 * Parses a chorus configuration held as bytes into lines, counts the lines that carry content, and
 * repairs the file so its content line count matches a lyric timing array. readLines turns bytes
 * into a list with the two section markers normalised. countContentLines and repairConfig filter
 * that list with the same header and marker prefixes. repairConfig then edits the list between its
 * first and last lines and hands it to toBytes. Every method except sumPositive first checks a bit
 * in SwordSwitches.switches20 and, when that bit is set and SwordProxy reports support, returns
 * the proxy's result instead of running its own body.
 */
package chorus;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChorusConfig {
    /**
     * Negative entries are skipped rather than subtracted, and a null array counts as an empty
     * one, so {3, -1, 4} gives 7.
     */
    public static int sumPositive(int[] ms) {
        if (ms == null) {
            return 0;
        }
        int ret = 0;
        for (int i = 0; i < ms.length; i++) {
            if (ms[i] >= 0) {
                ret += ms[i];
            }
        }
        return ret;
    }

    public static int countContentLines(byte[] data) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[246] >> 3) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(data, null, 47572);
            if (proxyRet.isSupported) {
                return ((Integer) proxyRet.result).intValue();
            }
        }
        int lines = 0;
        if (data == null || data.length == 0) {
            return 0;
        }
        List<String> contents = readLines(data);
        if (contents.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < contents.size(); i++) {
            String line = contents.get(i);
            // This relies on readLines having rewritten any line containing a section marker
            // phrase to the exact marker, so startsWith matches even when the raw line held extra
            // text. Tool and file version headers are excluded too, and every other line counts,
            // blank ones included.
            if (!line.startsWith("<section sing cfg files>") && !line.startsWith("<tool version") && !line.startsWith("< file verison") && !line.startsWith("<section id end>")) {
                lines++;
            }
        }
        return lines;
    }

    public static List<String> readLines(byte[] data) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[244] >> 2) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(data, null, 47555);
            if (proxyRet.isSupported) {
                return (List) proxyRet.result;
            }
        }
        List<String> contents = new ArrayList<>();
        // Decodes with the platform default charset; readLine splits on \n, \r or \r\n and strips
        // the terminator.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data)));
        try {
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // A line that merely contains a marker phrase becomes the bare marker, so
                    // surrounding text no longer matters to the prefix checks elsewhere. If a line
                    // holds both phrases, the first check wins.
                    if (readLine.contains("section sing cfg files")) {
                        readLine = "<section sing cfg files>";
                    } else if (readLine.contains("section id end")) {
                        readLine = "<section id end>";
                    }
                    contents.add(readLine);
                }
            } catch (IOException e) {
                LogUtil.e("ChorusHelper", "parseChorusConfigContent", e);
            }
            return contents;
        } finally {
            // The finally block closes the reader even though the return above has already run; a
            // close failure is only logged.
            try {
                bufferedReader.close();
            } catch (IOException e3) {
                LogUtil.e("ChorusHelper", "bufferedReader close", e3);
            }
        }
    }

    public static byte[] toBytes(List<String> contents) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[245] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(contents, null, 47566);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }
        // Every line, the last included, is followed by \n, and the text is encoded as UTF-8; an
        // empty list yields an empty array.
        StringBuilder builder = new StringBuilder();
        for (String s : contents) {
            builder.append(s);
            builder.append("\n");
        }
        return builder.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Makes the content line count equal times.length / 2, one start/end pair per lyric line.
     * Returns data unchanged when the counts already match, null for empty input, missing markers
     * or lines to add with no content line to continue from, and rebuilt bytes otherwise. For
     * example, 5 content lines and 8 times give delta 1, so one line is dropped.
     */
    public static byte[] repairConfig(byte[] data, int[] times) {
        String time;
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[247] >> 3) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{data, times}, null, 47580);
            if (proxyRet.isSupported) {
                return (byte[]) proxyRet.result;
            }
        }
        if (data == null || data.length == 0 || times == null || times.length == 0) {
            return null;
        }
        List<String> contents = readLines(data);
        // The file must open with the cfg-files marker and close with the id-end marker, because
        // every later edit is placed relative to the last line: removals take index size - 2 and
        // insertions go at size - 1.
        if (contents.isEmpty() || !contents.get(0).startsWith("<section sing cfg files>") || !contents.get(contents.size() - 1).startsWith("<section id end>")) {
            return null;
        }
        int lines = 0;
        for (int i = 0; i < contents.size(); i++) {
            String line = contents.get(i);
            if (!line.startsWith("<section sing cfg files>") && !line.startsWith("<tool version") && !line.startsWith("< file verison") && !line.startsWith("<section id end>")) {
                lines++;
            }
        }
        // times holds a start and an end per lyric line, so an odd trailing entry is dropped by
        // the integer division. With 10 content lines and 21 times, delta is 10 - 10 = 0 and the
        // original bytes come back unchanged.
        int delta = lines - (times.length / 2);
        if (delta == 0) {
            return data;
        }
        if (delta > 0) {
            // Drop surplus lines just before the end marker
            for (int i2 = delta; i2 > 0; i2--) {
                // Each pass takes the line now just above the marker, so delta 2 removes the last
                // two lines before it.
                contents.remove(contents.size() - 2);
            }
            return toBytes(contents);
        }
        if (lines == 0) {
            return null;
        }
        int add = -delta;
        // The line just above the end marker is the template. For "12:CA", stripping all
        // non-digits gives 12, and the text after the first colon, "CA", is the suffix; with no
        // colon, the whole line becomes the suffix. The line must contain a digit, or parseInt
        // throws NumberFormatException.
        String line2 = contents.get(contents.size() - 2);
        int lastLineNumber = Integer.parseInt(line2.replaceAll("\\D+", ""));
        String prefix = line2.substring(line2.indexOf(":") + 1);
        if (add > 4) {
            // The first half of the missing lines goes to part A, the rest to part B
            int A = add / 2;
            int i3 = 0;
            // A two-character suffix such as "CA" selects the CA/CB labels, and any other length
            // selects plain A/B. The choice is fixed from the template before the loop starts.
            boolean isC = prefix.length() == 2;
            while (i3 < add) {
                if (isC) {
                    List<String> contents2 = contents;
                    int i4 = lastLineNumber + 1;
                    // Each new line goes at size - 1, just above the end marker, so numbers ascend
                    // after the template.
                    int i5 = contents.size() - 1;
                    if (add - i3 > A) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(i4);
                        sb.append(":CA");
                        time = sb.toString();
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(i4);
                        sb2.append(":CB");
                        time = sb2.toString();
                    }
                    contents2.add(i5, time);
                    lastLineNumber = i4;
                } else {
                    List<String> contents3 = contents;
                    int i6 = lastLineNumber + 1;
                    int i7 = contents.size() - 1;
                    if (add - i3 > A) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(i6);
                        sb3.append(":A");
                        time = sb3.toString();
                    } else {
                        time = i6 + ":B";
                    }
                    contents3.add(i7, time);
                    lastLineNumber = i6;
                }
                i3++;
            }
        } else {
            int i9 = 0;
            while (i9 < add) {
                List<String> contents4 = contents;
                int i10 = lastLineNumber + 1;
                // For template "7:A" and add 2, this inserts "8:A" and then "9:A" above the end
                // marker.
                contents4.add(contents.size() - 1, i10 + ":" + prefix);
                i9++;
                lastLineNumber = i10;
            }
        }
        return toBytes(contents);
    }
}
