/*
 * Makes GET and POST requests over HttpsURLConnection and returns each result as a two-element
 * array of status-code text and body text. Both elements start as "0" and "Falha de rede!" and
 * keep those values when the connection fails before a status arrives. Constructing an instance
 * replaces the process-wide default TLS socket factory, which affects every HttpsURLConnection
 * opened afterwards.
 */
package br.com.quatano.util.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class SCWebServiceClienteSSL {

	public SCWebServiceClienteSSL() {

		try {
			// If this setup fails, the exception is printed and the earlier default socket factory
			// stays in place.
			SSLContext sc = SSLContext.getInstance("TLS");
			// null trust managers: the platform's default certificate validation is used
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection
					.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A null connection gives an empty string. Lines are joined without separators, so a body of
	 * "a\nb" comes back as "ab". An IOException part way through keeps the lines read so far.
	 */
	private static String readResponse(HttpsURLConnection con) {
		StringBuilder str = new StringBuilder();
		if (con != null) {
			try {
				// an error status carries its body in the error stream
				BufferedReader in = new BufferedReader(new InputStreamReader(
						con.getErrorStream() != null ? con.getErrorStream() : con.getInputStream()));
				String line;
				while ((line = in.readLine()) != null) {
					str.append(line);
				}
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str.toString();
	}
	
	public final String[] get(String urlStr) {

		HttpsURLConnection conn;
		String[] ret = new String[] {"0", "Falha de rede!"};

		try {
			URL url = new URL(urlStr);

			// The cast requires an https URL; an http one fails with a ClassCastException, which
			// the catch clauses do not handle.
			conn = (HttpsURLConnection) url.openConnection();

			conn.setHostnameVerifier(new GetHostnameVerifier());

			ret[0] = "" + conn.getResponseCode();

			// read response
			ret[1] = readResponse(conn);

			conn.disconnect();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;

	}
	
	public final String[] post(String urlStr) {

		HttpsURLConnection conn;
		String[] ret = new String[] {"0", "Falha de rede!"};

		try {
			URL url = new URL(urlStr);

			conn = (HttpsURLConnection) url.openConnection();

			conn.setHostnameVerifier(new PostHostnameVerifier());

			conn.setUseCaches(false);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// This static call changes redirect handling for every HttpURLConnection in the
			// process, not just this one.
			HttpsURLConnection.setFollowRedirects(true); 
	        conn.setInstanceFollowRedirects(true); 
	        conn.setRequestProperty("Content-Type","text/plain");
			conn.setRequestMethod("POST");

			// Opening the output stream connects, so the method and request properties must be set
			// before this point; nothing is written, so the POST body is empty.
			OutputStreamWriter out = new OutputStreamWriter(
					conn.getOutputStream());

			out.flush();

			ret[0] = "" + conn.getResponseCode();

			// read response
			ret[1] = readResponse(conn);

			conn.disconnect();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;

	}
	
	public final String[] post(String urlStr, String data) {

		HttpsURLConnection conn;
		String[] ret = new String[] {"0", "Falha de rede!"};

		try {
			URL url = new URL(urlStr);

			conn = (HttpsURLConnection) url.openConnection();

			conn.setHostnameVerifier(new JsonPostHostnameVerifier());

			conn.setUseCaches(false);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			HttpsURLConnection.setFollowRedirects(true); 
	        conn.setInstanceFollowRedirects(true); 
	        conn.setRequestProperty("Content-Type","application/json");
			conn.setRequestMethod("POST");

			OutputStreamWriter out = new OutputStreamWriter(
					conn.getOutputStream());

			// The writer encodes with the platform's default charset, and flush pushes its
			// buffered characters out before getResponseCode completes the request.
			out.write(data);

			out.flush();

			ret[0] = "" + conn.getResponseCode();

			// read response
			ret[1] = readResponse(conn);

			conn.disconnect();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;

	}

}
