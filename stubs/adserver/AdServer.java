// Stand-in for the Jiecao ad server (a server that can't be had here). On 127.0.0.1 and the given port:
// a POST whose form body is appType=N answers <folder>/N.txt, a PBAppAdList in protobuf text format, as
// application/x-protobuf; a GET answers the named file of the folder (the icons); anything missing is a 404.
// Start: AdServer PORT FOLDER
package adserver;

import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import fm.jiecao.adlibrary.pb.PBAboutAppAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AdServer {
    private AdServer() {
    }

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = null;
                if ("POST".equals(exchange.getRequestMethod())) {
                    File list = new File(folder, appType(read(exchange.getRequestBody())) + ".txt");
                    if (list.isFile()) {
                        PBAboutAppAd.PBAppAdList.Builder builder = PBAboutAppAd.PBAppAdList.newBuilder();
                        try (Reader reader = new InputStreamReader(new FileInputStream(list), "UTF-8")) {
                            TextFormat.merge(reader, builder);
                        }
                        body = builder.build().toByteArray();
                        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
                    }
                } else {
                    File file = new File(folder, exchange.getRequestURI().getPath());
                    if (file.isFile()) {
                        body = Files.readAllBytes(file.toPath());
                    }
                }
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String appType(String form) {
        for (String pair : form.split("&")) {
            if (pair.startsWith("appType=")) {
                return pair.substring("appType=".length());
            }
        }
        return "";
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Ad server stand-in on http://127.0.0.1:" + args[0] + "/, serving " + args[1]);
    }
}
