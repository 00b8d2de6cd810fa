// Stand-in for the audio SDK's native chorus role parser (com.tencent.karaoke.audiobasesdk), written in Java.
package com.tencent.karaoke.audiobasesdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the lines of a chorus config ("&lt;section sing cfg files&gt;", then one "N:ROLE" line per
 * lyric line, then "&lt;section id end&gt;") to their roles.
 */
public class ChorusRoleProcessor {

    /**
     * The role of each lyric line, in order, or null when the config has no sections, a line
     * without a role, or not one line per time pair (times holds start and duration per line).
     */
    public String[] lineMappingRole(byte[] config, int[] times) {
        if (config == null || config.length == 0 || times == null) {
            return null;
        }
        String text = new String(config, StandardCharsets.UTF_8);
        List<String> roles = new ArrayList<>();
        boolean started = false;
        boolean ended = false;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("<tool version") || line.startsWith("< file verison")) {
                continue;
            }
            if (line.startsWith("<section sing cfg files>")) {
                started = true;
                continue;
            }
            if (line.startsWith("<section id end>")) {
                ended = true;
                break;
            }
            if (!started) {
                continue;
            }
            int colon = line.indexOf(':');
            String role = colon < 0 ? "" : line.substring(colon + 1).trim();
            if (role.isEmpty()) {
                return null;
            }
            roles.add(role);
        }
        if (!started || !ended || roles.size() * 2 != times.length) {
            return null;
        }
        return roles.toArray(new String[0]);
    }
}
