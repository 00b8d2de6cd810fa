package device.benchmark;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads the device's total memory for the fallback estimate: memory in GB from /proc/meminfo and
 * the VM's heap limit in MB as the OOM threshold. An unreadable meminfo leaves memory at 0.
 */
public class DismissListenerWrapper {

    public static void collectInfo(BenchmarkInfo info) {
        info.oomThreshold = Runtime.getRuntime().maxMemory() / 1024f / 1024f;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    long kb = Long.parseLong(line.replaceAll("[^0-9]", ""));
                    info.memory = kb / 1024f / 1024f;
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
