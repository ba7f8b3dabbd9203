/*
 * Builds one shared DefaultHttpClient with 10-second connect and read timeouts, which
 * SCWebServiceCliente uses for all its requests.
 */
package br.com.quatano.util.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class SCHttpClientSingleton {

	private static SCHttpClientSingleton instance = null;
	private HttpParams params;
	private DefaultHttpClient httpClient;

	private SCHttpClientSingleton() {
		params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		httpClient = new DefaultHttpClient(params);
	}

	public static DefaultHttpClient getHttpClientInstace() {

		// The holder is created on the first call only; every later call returns the same client
		// with the same settings.
		if (instance == null) {
			instance = new SCHttpClientSingleton();
		}

		return instance.httpClient;
	}

}
