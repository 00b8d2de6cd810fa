/*
 * Starts a command through Runtime.exec and reads its standard output on one thread, while a
 * second thread reads and discards standard error. It then waits for the process, up to the time
 * limit. Both streams are drained because a child process blocked on a full pipe may never exit.
 * Output lines are joined again with newlines and trimmed.
 */
package shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

/**
 * Runs a shell command and hands back what it printed.
 */
public final class ShellUtil {

    private ShellUtil() {
    }

    /**
     * The command's output, trimmed; null when it can't run or doesn't end within timeoutMs (it is
     * then stopped).
     */
    public static String exec(String command, long timeoutMs) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            final Process started = process;
            final StringBuilder out = new StringBuilder();
            Thread outReader = new Thread(() -> {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(started.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (out.length() > 0) {
                            out.append('\n');
                        }
                        out.append(line);
                    }
                } catch (IOException ignored) {
                }
            });
            Thread errDrainer = new Thread(() -> {
                try (InputStream err = started.getErrorStream()) {
                    byte[] buf = new byte[4096];
                    while (err.read(buf) != -1) {
                    }
                } catch (IOException ignored) {
                }
            });
            outReader.start();
            errDrainer.start();
            // On timeout the caller gets null, never partial output, and the finally block
            // destroys the process.
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
            // Joining the reader makes every line it appended visible before the builder is read;
            // the error drainer is not waited for.
            outReader.join();
            return out.toString().trim();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
