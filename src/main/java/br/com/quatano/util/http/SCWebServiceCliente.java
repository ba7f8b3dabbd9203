/*
 * Makes GET and POST requests through the shared client from SCHttpClientSingleton and returns
 * each outcome as a two-element array: the numeric status code as text, then the response body.
 * Any exception inside the try becomes the pair "0" and "Falha de rede!". A response without an
 * entity leaves both elements null.
 */
package br.com.quatano.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class SCWebServiceCliente {

    /**
     * Copies the stream in 1024-byte chunks until read reports no more data, then decodes all the
     * bytes at once with the platform's default charset, so a multi-byte character split across
     * two chunks is still decoded whole.
     */
    private static String readStream(InputStream is) throws IOException {
        byte[] data = new byte[1024];
        int length = 0;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (; (length = is.read(data)) > 0;) {
            buffer.write(data, 0, length);
        }
        return new String(buffer.toByteArray());
    }
    

    public final String[] get(String urlStr) {

        String[] ret = new String[2];

        HttpResponse response = null;
        InputStream in = null;

        HttpGet request = null;

        // The request is built before the try, so an exception caused by an unusable URL leaves
        // the method instead of becoming the network-failure pair.
        request = new HttpGet(urlStr);
        
        try {
            response = SCHttpClientSingleton.getHttpClientInstace()
                    .execute(request);
            HttpEntity entity = response.getEntity();

            if (entity != null) {
            	// The code is stored before the body is read; if reading then fails, the catch
            	// replaces it with "0".
            	ret[0] = String.valueOf(response.getStatusLine().getStatusCode());
                in = entity.getContent();
                ret[1] = readStream(in);
                in.close();
            }
        } catch (Exception e) {
            ret[0] = "0";
            ret[1] = "Falha de rede!";
        }

        return ret;

    }
    
    public final String[] post(String urlStr) {

        String[] ret = new String[2];

        HttpResponse response = null;
        InputStream in = null;

        HttpPost request = null;

        try {

            // A malformed URL throws URISyntaxException here, which the catch turns into the
            // failure pair.
            request = new HttpPost(new URI(urlStr));

            request.setHeader("Content-type", "text/plain");

            response = SCHttpClientSingleton.getHttpClientInstace()
                    .execute(request);

            HttpEntity entity = response.getEntity();

            if (entity != null) {
            	ret[0] = String.valueOf(response.getStatusLine().getStatusCode());
                in = entity.getContent();
                ret[1] = readStream(in);
                in.close();
            }

        } catch (Exception e) {
        	ret[0] = "0";
            ret[1] = "Falha de rede!";
        }

        return ret;

    }

    public final String[] post(String urlStr, String data) {

        String[] ret = new String[2];

        HttpResponse response = null;
        InputStream in = null;

        HttpPost request = null;

        try {

            request = new HttpPost(new URI(urlStr));

            request.setHeader("Content-type", "application/json");

            // The body is sent as UTF-8, so a character such as "é" takes two bytes on the wire.
            StringEntity pStringEntity = new StringEntity(data, "UTF-8");
            
            request.setEntity(pStringEntity);

            response = SCHttpClientSingleton.getHttpClientInstace()
                    .execute(request);

            HttpEntity entity = response.getEntity();

            if (entity != null) {
            	ret[0] = String.valueOf(response.getStatusLine().getStatusCode());
                in = entity.getContent();
                ret[1] = readStream(in);
                in.close();
            }

        } catch (Exception e) {
        	ret[0] = "0";
            ret[1] = "Falha de rede!";
        }

        return ret;

    }

}
