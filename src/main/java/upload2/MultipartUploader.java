/*
 * Streams an HTTP multipart/form-data request body as it is built, then reads the reply as text
 * lines. The constructor opens the connection and its output stream. addFormField and addFilePart
 * then each append one part to that stream, and readResponse must come last: it writes the closing
 * boundary, closes the stream, and disconnects. Text goes through the PrintWriter and file bytes
 * go straight to outputStream, so each method flushes the writer so that the parts appear in the
 * order they were called.
 */
package upload2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MultipartUploader {
    public final String boundary;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public PrintWriter writer;
    public String charset;

    public MultipartUploader(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // The boundary is built from the current milliseconds; for example, 12345 gives
        // "===12345===".
        this.boundary = "===" + System.currentTimeMillis() + "===";

        URL url = new URL(requestURL);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        // Getting the output stream sends the request line and headers, so every header property
        // has to be set above this line.
        outputStream = connection.getOutputStream();
        // Autoflush only acts on println, printf and format, and this class uses append, so it
        // calls flush explicitly.
        writer = new PrintWriter(
                new OutputStreamWriter(outputStream, charset),
                true
        );
    }

    public void addFilePart(String fieldName, File file) throws IOException {
        String fileName = file.getName();
        writer.append("--" + boundary).append("\r\n");
        writer.append(
                "Content-Disposition: form-data; name=\"" + fieldName +
                        "\"; filename=\"" + fileName + "\""
        ).append("\r\n");
        writer.append(
                "Content-Type: " + URLConnection.guessContentTypeFromName(fileName)
        ).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        // The headers in the writer's buffer must reach the stream before the raw file bytes are
        // written to outputStream, or they would come out after the file content.
        writer.flush();

        FileInputStream inputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
        }

        // The CRLF ends the file data so the next boundary starts on its own line.
        writer.append("\r\n");
        writer.flush();
    }

    /**
     * The value is written as text in the charset given to the constructor, and the header
     * declares that same charset.
     */
    public void addFormField(String name, String value) {
        writer.append("--" + boundary).append("\r\n");
        writer.append(
                "Content-Disposition: form-data; name=\"" + name + "\""
        ).append("\r\n");
        writer.append(
                "Content-Type: text/plain; charset=" + charset
        ).append("\r\n");
        writer.append("\r\n");
        writer.append(value).append("\r\n");
        writer.flush();
    }

    public List<String> readResponse() throws IOException {
        List<String> response = new ArrayList<>();

        // The boundary followed by "--" marks the end of the body. Closing the writer also closes
        // outputStream, so no parts can be added after this call.
        writer.append("--" + boundary + "--").append("\r\n");
        writer.close();

        // 检查响应状态码
        int status = connection.getResponseCode();
        try {
            // Only status 200 is read. Any other code, including other 2xx codes, throws, and the
            // finally block still disconnects.
            if (status == HttpURLConnection.HTTP_OK) {
                // The reply is decoded with the platform default charset, not with the charset
                // field.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()
                ));
                String line;
                while ((line = reader.readLine()) != null) {
                    response.add(line);
                }
                reader.close();
            } else {
                throw new IOException("Server returned non-OK status: " + status);
            }
        } finally {
            connection.disconnect();
        }
        return response;
    }
}
