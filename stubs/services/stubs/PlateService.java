/*
 * Stand-in for the plate service, a server that cannot be had here. It runs over HTTPS on port 443
 * of this machine (SCHttpRequest fixes the port) with the token service's certificate, reads the
 * envelope that SCHttpRequest.getBody fills, checks its token against the token service's
 * derivation, looks the plate up in stubs/vehicles.csv and answers the XML that ReturnPlate reads:
 * return code 0 with the vehicle, 3 for an unknown plate, 2 for a bad token, 1 while maintenance
 * is on (SINESP_STUB_MAINTENANCE=1).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public final class PlateService {
    private static final String[] FIELDS = {"codigoSituacao", "situacao", "modelo", "cor", "ano", "chassi", "uf", "municipio"};

    public volatile boolean maintenance = "1".equals(System.getenv("SINESP_STUB_MAINTENANCE"));
    /** The token service whose tokens this service accepts. */
    public volatile TokenService issuer;
    private final Map<String, String[]> vehicles = new HashMap<String, String[]>();
    private HttpsServer server;

    PlateService(TokenService issuer, File data) throws IOException {
        this.issuer = issuer;
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                String[] columns = line.split(";");
                vehicles.put(columns[0], java.util.Arrays.copyOfRange(columns, 1, columns.length));
            }
        }
    }

    boolean isRunning() {
        return server != null;
    }

    void start(String host) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(host, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(issuer.ssl));
        server.createContext("/sinesp/consulta", this::consult);
        server.start();
    }

    public void stop() {
        server.stop(0);
        server = null;
    }

    private void consult(HttpExchange exchange) throws IOException {
        StringBuilder answer = new StringBuilder();
        try {
            Document envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
            String plate = text(envelope, "placa").toUpperCase(Locale.ROOT);
            String[] vehicle = vehicles.get(plate);
            if (maintenance) {
                element(answer, "codigoRetorno", "1").element(answer, "mensagemRetorno", "Sistema em manutenção.");
            } else if (!issuer.tokenFor(plate, text(envelope, "ip")).equals(text(envelope, "token"))) {
                element(answer, "codigoRetorno", "2").element(answer, "mensagemRetorno", "Token inválido.");
            } else if (vehicle == null) {
                element(answer, "codigoRetorno", "3").element(answer, "mensagemRetorno", "Veículo não encontrado.");
            } else {
                element(answer, "codigoRetorno", "0").element(answer, "mensagemRetorno", "Sem erros.");
                for (int i = 0; i < FIELDS.length; i++) {
                    element(answer, FIELDS[i], vehicle[i]);
                }
                element(answer, "placa", plate);
            }
        } catch (Exception e) {
            exchange.getResponseHeaders().set("Connection", "close");
            TokenService.reply(exchange, 400, "Envelope inválido.");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        // Each request comes on a connection of its own, so a restarted service meets no stale one.
        exchange.getResponseHeaders().set("Connection", "close");
        TokenService.reply(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><consultarResponse><return>"
                + answer + "</return></consultarResponse></soap:Body></soap:Envelope>");
    }

    private static String text(Document document, String element) {
        return document.getElementsByTagName(element).item(0).getTextContent();
    }

    private PlateService element(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(name).append('>');
        return this;
    }
}
