// Stand-in for the app's backend server (and its OSS bucket), on the host side: answers from a data folder through okhttp's MockWebServer.
package com.torrelin.backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * The answer to METHOD /a/b is the file dataDir/METHOD/a/b.json, sent as it is (query strings play
 * no part), with ${host} replaced by this server's host:port. A path without a file gets
 * {"code":404,"msg":"...","data":null}. A PUT signed for OSS (Authorization "OSS ...") with no file
 * is an upload and gets 200 with the content's MD5 as ETag. Every request is printed and kept.
 */
public class BackendStandIn {

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    public static BackendStandIn start(File dataDir) throws IOException {
        BackendStandIn standIn = new BackendStandIn(dataDir);
        standIn.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return standIn.answer(request);
            }
        });
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return standIn;
    }

    /** Base URL with a trailing slash, as Retrofit needs it. */
    public String getUrl() {
        return server.url("/").toString();
    }

    /** "METHOD /path?query body" of each request so far, in arrival order. */
    public List<String> getRequests() {
        return requests;
    }

    /** Closes the port; a connection thread still busy after MockWebServer's 5 s wait ends by itself. */
    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            System.out.println("backend: " + e.getMessage());
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String method = request.getMethod();
        String path = String.join("/", request.getRequestUrl().pathSegments());
        String type = request.getHeader("Content-Type");
        long size = request.getBodySize();
        String body = size <= 0 ? "" : type == null || type.contains("json") || type.contains("text") || type.contains("form")
                ? " " + request.getBody().clone().readUtf8() : " [" + size + " bytes " + type + "]";
        String line = method + " " + request.getRequestUrl().encodedPath()
                + (request.getRequestUrl().encodedQuery() == null ? "" : "?" + request.getRequestUrl().encodedQuery()) + body;
        requests.add(line);
        System.out.println("backend: " + line);

        File file = new File(dataDir, method + "/" + path + ".json");
        if (file.isFile()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("${host}", server.getHostName() + ":" + server.getPort());
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(text);
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
        String auth = request.getHeader("Authorization");
        if ("PUT".equals(method) && auth != null && auth.startsWith("OSS ")) {
            ByteString bytes = request.getBody().readByteString();
            return new MockResponse().setHeader("ETag", "\"" + bytes.md5().hex().toUpperCase() + "\"")
                    .setHeader("x-oss-request-id", "stand-in-" + requests.size());
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody("{\"code\":404,\"msg\":\"backend stand-in has no data for " + method + " " + request.getRequestUrl().encodedPath() + "\",\"data\":null}");
    }
}
