/*
 * Sends HTTPS requests over one persistent connection to a single host. The host name, the request
 * path and the body template all come from SCSinespUtils. All state is static: the executor,
 * context, protocol processor and connection are shared by every call. Each $do either reuses the
 * open connection or opens a new TLS socket when the previous one was closed. doGet and doPost
 * delegate to $do with the same path, and getBody fills the body template.
 */
package br.com.quatano.util.http;

import br.com.quatano.util.SCSinespUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.MethodNotSupportedException;
import org.apache.http.ProtocolException;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.message.BasicHttpEntityEnclosingRequest;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.HttpCoreContext;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpProcessorBuilder;
import org.apache.http.protocol.HttpRequestExecutor;
import org.apache.http.protocol.RequestConnControl;
import org.apache.http.protocol.RequestContent;
import org.apache.http.protocol.RequestExpectContinue;
import org.apache.http.protocol.RequestTargetHost;
import org.apache.http.protocol.RequestUserAgent;
import org.apache.http.util.EntityUtils;

public class SCHttpRequest {

    /**
     * A String.format template fetched once during class initialization and filled by getBody.
     */
    public static final String BODY = SCSinespUtils.getInstance().getValue000(UUID.randomUUID().toString());

    private static final HttpRequestExecutor executor = new HttpRequestExecutor();
    private static final HttpCoreContext context = HttpCoreContext.create();
    private static final HttpHost targetHost = new HttpHost(SCSinespUtils.getInstance().getValue0000(UUID.randomUUID().toString()), 443, "https");
    private static final ConnectionReuseStrategy reuseStrategy = new DefaultConnectionReuseStrategy();
    private static final HttpProcessor processor;
    private static final DefaultHttpClientConnection connection;

    static {
        // Before sending, these interceptors set the content length or chunked encoding, the Host
        // header, the Connection header, the User-Agent and any Expect header.
        processor = HttpProcessorBuilder.create()
                .add(new RequestContent())
                .add(new RequestTargetHost())
                .add(new RequestConnControl())
                .add(new RequestUserAgent())
                .add(new RequestExpectContinue()).build();
        context.setTargetHost(targetHost);
        connection = new DefaultHttpClientConnection();
    }

    public static class Response {
        public String code;
        public String result;

        public Response(final String code, final String result) {
            this.code = code;
            this.result = result;
        }

        public Response() {
        }
    }

    public static Response $do(final String method, final String serviceUrl, final HttpEntity entity) throws IOException, MethodNotSupportedException, ProtocolException, HttpException {
        // A connection that the keep-alive check closed, or that was shut down after an error, is
        // reopened here, so the next call starts on a fresh socket.
        if (!connection.isOpen()) {
            // TLS, with the certificate checked against the host name
            Socket socket = SSLConnectionSocketFactory.getSocketFactory().connectSocket(0, null, targetHost,
                    new InetSocketAddress(targetHost.getHostName(), targetHost.getPort()), null, context);
            connection.bind(socket, new BasicHttpParams());
        }

        // Request command
        BasicHttpEntityEnclosingRequest request = new BasicHttpEntityEnclosingRequest(method, serviceUrl);
        // The request type can carry an entity for every method, so even a GET sent through here
        // carries the given entity.
        request.setEntity(entity);
        executor.preProcess(request, processor, context);

        try {
            HttpResponse response = executor.execute(request, connection, context);

            // Response command
            executor.postProcess(response, processor, context);
            // code holds the whole status line, for example "HTTP/1.1 200 OK", not only the
            // number; the body is read to its end here, which leaves the connection ready for the
            // next request.
            Response fireResult = new Response("" + response.getStatusLine(), EntityUtils.toString(response.getEntity()));

            // When the response rules out keep-alive, the connection is closed so the isOpen check
            // reconnects on the next call.
            if (!reuseStrategy.keepAlive(response, context)) {
                connection.close();
            }

            return fireResult;
        } catch (IOException | HttpException e) {
            // a request that failed part way leaves the connection in an unknown state
            connection.shutdown();
            throw e;
        }
    }

    /**
     * Each call passes a fresh random UUID to the native lookup that supplies the path.
     */
    public static Response doGet(final HttpEntity entity) throws IOException, MethodNotSupportedException, ProtocolException, HttpException {
        return $do("GET", SCSinespUtils.getInstance().getValue789(UUID.randomUUID().toString()), entity);
    }

    public static Response doPost(final HttpEntity entity) throws IOException, MethodNotSupportedException, ProtocolException, HttpException {
        return $do("POST", SCSinespUtils.getInstance().getValue789(UUID.randomUUID().toString()), entity);
    }

    /**
     * The template's placeholders are filled in this order, which differs from the parameter
     * order: device, OS name, OS version, Android id, token, latitude, longitude, plate.
     */
    public static synchronized String getBody(String plate, String device, String osName, String osVersion, String signature, String androidId, String latitude, String longitude, String token) {
        return String.format(BODY, device, osName, osVersion, androidId, token, latitude, longitude, plate);
    }
    
}
