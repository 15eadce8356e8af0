/*
 * Stand-in for the game's notice server: answers every request on its address with the notice
 * JSON in notice.json beside this file, read anew each time so that a person can edit it.
 */
package noticeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NoticeServer {
    public static final String NOTICE_FILE = "stubs/noticeserver/notice.json";

    /**
     * Serves the notice at the address (such as http://localhost:8765/notice) until the process
     * ends.
     */
    public static HttpServer start(String address) throws IOException {
        URI uri = URI.create(address);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                System.out.println("notice server: " + exchange.getRequestURI());
                byte[] body = Files.readAllBytes(Paths.get(NOTICE_FILE));
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }
}
