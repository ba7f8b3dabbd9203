/*
 * Tests the app's HTTP clients: SCWebServiceCliente against a local echo server,
 * SCWebServiceClienteSSL and SCClienteREST against the token service on localhost:8443, and raw
 * SCHttpRequest calls to the plate service. StandIns.start() runs before each test so that both
 * services are up. The web service clients return a status and body pair, while SCHttpRequest
 * returns a Response with code and result.
 */
package br.com.quatano.util.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.quatano.sinesp.ocr.SCFinder;
import br.com.quatano.util.http.ws.SCClienteREST;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.http.entity.StringEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HttpClientsTest {

    private static final String TOKEN_SERVICE = "https://localhost:8443/chave";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void plainClientGetsAndPostsTextAndJson() throws Exception {
        HttpServer echo = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler answers 201 with the method, the Content-type header and the body, so each
        // assertion shows what the client sent. The plain GET has no content type, the POST
        // without a body sends text/plain, and the POST with JSON sends application/json.
        echo.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        echo.start();
        // Port 0 in create lets the system choose a free port, which is read back here.
        String url = "http://localhost:" + echo.getAddress().getPort() + "/eco";
        try {
            SCWebServiceCliente client = new SCWebServiceCliente();
            assertArrayEquals(new String[] {"201", "GET null "}, client.get(url));
            assertArrayEquals(new String[] {"201", "POST text/plain "}, client.post(url));
            assertArrayEquals(new String[] {"201", "POST application/json {\"a\":1}"}, client.post(url, "{\"a\":1}"));
        } finally {
            echo.stop(0);
        }
        // Once the server is stopped, the client does not throw; it returns code "0" and its
        // network failure text.
        assertArrayEquals(new String[] {"0", "Falha de rede!"}, new SCWebServiceCliente().get(url));
    }

    @Test
    public void sslClientAndRestClientReachTheTokenService() throws Exception {
        SCWebServiceClienteSSL client = new SCWebServiceClienteSSL();
        // The token service returns a 24-character key, the same length as the keys ParserTest
        // puts in $VLR. GET and both POST forms return that same key.
        String key = client.get(TOKEN_SERVICE)[1];
        assertEquals(24, key.length());
        assertArrayEquals(new String[] {"200", key}, client.post(TOKEN_SERVICE));
        assertArrayEquals(new String[] {"200", key}, client.post(TOKEN_SERVICE, "{}"));
        assertEquals(key, SCClienteREST.getInstance().get1());
        assertEquals(key, SCClienteREST.getInstance().get9("id"));
        // With that key in $VLR, get0 sends a full plate request, and the plate service answers
        // with codigoRetorno 0.
        SCFinder.$VLR = key;
        assertEquals(Integer.valueOf(0), SCClienteREST.getInstance().get0("ABC1234", "d", "Android", "35", "app", "id", "0", "0").getCodigoRetorno());
    }

    @Test
    public void rawRequestsCarryTheEnvelopeToThePlateService() throws Exception {
        // tokenFor makes a token the plate service accepts for this plate and id, and getBody puts
        // it into the request body with the device data.
        String token = StandIns.token.tokenFor("ABC1234", "id");
        String body = SCHttpRequest.getBody("ABC1234", "device", "Android", "35", "app", "id", "0.0", "0.0", token);
        SCHttpRequest.Response post = SCHttpRequest.doPost(new StringEntity(body));
        assertEquals("HTTP/1.1 200 OK", post.code);
        assertTrue(post.result.contains("<codigoRetorno>0</codigoRetorno>"));
        // Replacing the token with "bad" makes the plate service answer codigoRetorno 2, here
        // through doGet.
        SCHttpRequest.Response get = SCHttpRequest.doGet(new StringEntity(body.replace(token, "bad")));
        assertTrue(get.result.contains("<codigoRetorno>2</codigoRetorno>"));

        // A connection that breaks while the answer is read is not used for the next request.
        StandIns.plate.stop();
        // Stopping the plate service frees port 443 for a socket using the token service's SSL
        // context. The thread reads the request headers up to the blank line, taking the length
        // after the 16-character "Content-Length: " prefix, and then skips that many body bytes.
        ServerSocket broken = StandIns.token.ssl.getServerSocketFactory().createServerSocket(443);
        new Thread(() -> {
            try (Socket socket = broken.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                int length = 0;
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                    length = line.startsWith("Content-Length: ") ? Integer.parseInt(line.substring(16)) : length;
                }
                in.skip(length);
                // Promises 100 bytes but sends 4 and closes the socket, so reading the answer ends
                // early and doPost throws IOException.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\npart".getBytes(StandardCharsets.US_ASCII));
            } catch (IOException e) {
                // no request came; the request below then fails the test
            }
        }).start();
        try {
            SCHttpRequest.doPost(new StringEntity(body));
            fail();
        } catch (IOException expected) {
        } finally {
            broken.close();
            StandIns.start();
        }
        // StandIns.start() in finally has put the plate service back on 443 for this request.
        assertTrue(SCHttpRequest.doPost(new StringEntity(body)).result.contains("<codigoRetorno>0</codigoRetorno>"));
    }
}
