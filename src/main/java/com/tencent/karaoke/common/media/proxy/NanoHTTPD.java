package com.tencent.karaoke.common.media.proxy;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The small HTTP server under the local media proxy (MediaHttpServer): it accepts the player's
 * requests on host:port, hands each one to p(session, output) on its own thread and writes the
 * Response that comes back. A response whose body is a cache file still being downloaded waits
 * for the download (Response.k() tells of new bytes) until its length is sent.
 */
public abstract class NanoHTTPD {

    private static final String TAG = "MPXY.NanoHTTPD";

    /** Held by whoever looks up, removes or closes a cache entry of the server. */
    public static final Object sync_obj = new Object();

    private final String hostname;
    private final int myPort;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    /** The last playback progress the player reported. */
    public int f;

    public NanoHTTPD(String hostname, int port) {
        this.hostname = hostname;
        this.myPort = port;
    }

    /** Starts listening; throws when the port can't be bound. */
    public void u() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(hostname != null ? new InetSocketAddress(hostname, myPort) : new InetSocketAddress(myPort));
        acceptThread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread worker = new Thread(() -> handle(socket), "NanoHttpd Request Processor");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) {
                        LogUtil.w(TAG, e);
                    }
                }
            }
        }, "NanoHttpd Main Listener");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            LogUtil.w(TAG, e);
        }
    }

    public final int getListeningPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            j_2 session = j_2.read(in, s.getInetAddress());
            if (session == null) {
                return;
            }
            Response response = p(session, out);
            if (response != null) {
                response.send(out);
            }
        } catch (Throwable e) {
            LogUtil.w(TAG, e);
        }
    }

    /** Serves one request; this base answers 404. */
    public Response p(j_2 session, OutputStream output) {
        return new Response(Response.Status.NOT_FOUND, "text/plain",
                new ByteArrayInputStream("Not Found".getBytes(StandardCharsets.UTF_8)));
    }

    /** Serves the local file target into response, from the range start the response holds. */
    public Response r(Response response, String target, j_2 session, OutputStream output) {
        File file = target == null ? null : new File(target);
        if (file == null || !file.isFile()) {
            return p(session, output);
        }
        try {
            long length = file.length();
            FileInputStream data = new FileInputStream(file);
            if (response.v > 0) {
                data.skip(response.v);
                response.b("Content-Range", "bytes " + response.v + "-" + (length - 1) + "/" + length);
            }
            response.g = (int) (length - response.v);
            response.h = (int) length;
            response.r(data);
            return response;
        } catch (IOException e) {
            LogUtil.w(TAG, e);
            return p(session, output);
        }
    }

    /** One request: its uri (with the query) and its headers, names in lower case. */
    public static class j_2 {
        private final String method;
        private final String uri;
        private final Map<String, String> headers;

        public j_2(String method, String uri, Map<String, String> headers) {
            this.method = method;
            this.uri = uri;
            this.headers = headers;
        }

        static j_2 read(InputStream in, InetAddress remote) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            String line = reader.readLine();
            if (line == null || line.isEmpty()) {
                return null;
            }
            String[] parts = line.split(" ");
            if (parts.length < 2) {
                return null;
            }
            Map<String, String> headers = new HashMap<>();
            if (remote != null) {
                headers.put("remote-addr", remote.getHostAddress());
            }
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
            return new j_2(parts[0], parts[1], headers);
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public String getMethod() {
            return method;
        }

        /** The request's uri with its query. */
        public String c() {
            return uri;
        }
    }

    /**
     * The state of one proxied url: the cache file and the download that fills it.
     */
    public static class m_2 {
        /** A download is running. */
        public final AtomicBoolean a = new AtomicBoolean(false);
        /** Counted down once the download knows its headers (or ended). */
        public CountDownLatch b = new CountDownLatch(0);
        /** The cache file's path. */
        public String c;
        /** The cache file's name (the url's id). */
        public String d;
        /** The cache file is complete. */
        public final AtomicBoolean e = new AtomicBoolean(false);
        /** The whole length of the content. */
        public final AtomicInteger f = new AtomicInteger(0);
        /** How often the cache was used. */
        public int g;
        /** The content type. */
        public String h;
        /** The url. */
        public String i;
        /** The stream that writes the cache file. */
        public BufferedOutputStream j;
        /** The download answered with media. */
        public final AtomicBoolean k = new AtomicBoolean(false);
        /** The bytes downloaded so far. */
        public final AtomicInteger l = new AtomicInteger(0);
        /** A download was started for this url. */
        public final AtomicBoolean o = new AtomicBoolean(false);
    }

    /**
     * A download task of a url, which resumes from the bytes its cache file holds.
     */
    public static class l_2 {
        public final String path;
        public final String mimeType;
        /** The offset the download resumes from. */
        public long d;

        public l_2(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }

        /** Whether the file at path holds bytes to resume after; d becomes their count. */
        public boolean a(String path) {
            File file = path == null ? null : new File(path);
            d = file != null && file.isFile() ? file.length() : 0;
            return d > 0;
        }

        /** Whether the task is worth keeping for a later resume: its file still holds bytes. */
        public boolean b(String path) {
            File file = path == null ? null : new File(path);
            return file != null && file.isFile() && file.length() > 0;
        }
    }

    public static class Response {

        public enum Status {
            OK(200, "OK"),
            PARTIAL_CONTENT(206, "Partial Content"),
            NOT_FOUND(404, "Not Found"),
            RANGE_NOT_SATISFIABLE(416, "Requested Range Not Satisfiable"),
            INTERNAL_ERROR(500, "Internal Server Error");

            public final int code;
            public final String description;

            Status(int code, String description) {
                this.code = code;
                this.description = description;
            }
        }

        private Status status;
        private String mimeType;
        private InputStream data;
        private final Map<String, String> header = new LinkedHashMap<>();
        private final Object progress = new Object();

        /** The length of the body, 0 when unknown. */
        public int g;
        /** The whole length of the content. */
        public int h;
        /** The cache entry the body comes from. */
        public m_2 i;
        /** Whether the cache may serve this request. */
        public boolean j = true;
        /** The content is encrypted. */
        public boolean s;
        /** The range start of the request. */
        public int v;

        public Response(Status status, String mimeType, InputStream data) {
            this.status = status;
            this.mimeType = mimeType;
            this.data = data;
        }

        public void b(String name, String value) {
            header.put(name, value);
        }

        public String j() {
            return mimeType;
        }

        /** Tells a sender that waits on the cache file that it has grown (or the download ended). */
        public void k() {
            synchronized (progress) {
                progress.notifyAll();
            }
        }

        public void r(InputStream data) {
            this.data = data;
        }

        public void s(String mimeType) {
            this.mimeType = mimeType;
        }

        public void v(Status status) {
            this.status = status;
        }

        void send(OutputStream out) throws IOException {
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(status.code).append(' ').append(status.description).append("\r\n");
            if (mimeType != null) {
                head.append("Content-Type: ").append(mimeType).append("\r\n");
            }
            if (g > 0) {
                head.append("Content-Length: ").append(g).append("\r\n");
            }
            for (Map.Entry<String, String> entry : header.entrySet()) {
                head.append(entry.getKey()).append(": ").append(entry.getValue()).append("\r\n");
            }
            if (!header.containsKey("Accept-Ranges")) {
                head.append("Accept-Ranges: bytes\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (data == null) {
                out.flush();
                return;
            }
            // A cache file still being downloaded ends early: wait for more until g bytes are sent.
            boolean growing = i != null && data instanceof FileInputStream;
            byte[] buf = new byte[16384];
            long sent = 0;
            boolean finished = false;
            try {
                while (g <= 0 || sent < g) {
                    int want = g > 0 ? (int) Math.min(buf.length, g - sent) : buf.length;
                    int read = data.read(buf, 0, want);
                    if (read > 0) {
                        out.write(buf, 0, read);
                        sent += read;
                        continue;
                    }
                    if (!growing || finished) {
                        break;
                    }
                    // One more read after the download has ended picks up its last bytes.
                    finished = !i.a.get();
                    if (finished) {
                        continue;
                    }
                    synchronized (progress) {
                        try {
                            progress.wait(500);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
                out.flush();
            } finally {
                data.close();
            }
        }
    }
}
