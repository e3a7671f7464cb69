// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Headers and body parameters of one request; a file parameter makes the body multipart/form-data. */
public class RequestParams {

    private final List<String[]> headers = new ArrayList<>();
    // each entry: name, value (String or File), mime type of a file
    private final List<Object[]> body = new ArrayList<>();

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        body.add(new Object[]{name, value == null ? "" : value, null});
    }

    public void addBodyParameter(String name, File file) {
        addBodyParameter(name, file, "application/octet-stream");
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        body.add(new Object[]{name, file, mimeType});
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public boolean hasFiles() {
        for (Object[] p : body) {
            if (p[1] instanceof File) {
                return true;
            }
        }
        return false;
    }

    /** The text parameters as application/x-www-form-urlencoded (UTF-8). */
    public String encodedForm() {
        StringBuilder sb = new StringBuilder();
        for (Object[] p : body) {
            if (p[1] instanceof String) {
                sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode((String) p[0], StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode((String) p[1], StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    /** All parameters as a multipart/form-data body with the given boundary. */
    public byte[] multipartBody(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] p : body) {
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(p[0]).append('"');
            if (p[1] instanceof File) {
                File file = (File) p[1];
                head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: ").append(p[2]);
                out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                // This stub reads the whole file into memory, whereas xUtils 2 streams file parts
                // while it sends them.
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                out.write(head.append("\r\n\r\n").append(p[1]).toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
