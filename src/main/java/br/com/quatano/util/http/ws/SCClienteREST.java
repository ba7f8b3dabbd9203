/*
 * Calls remote services through SCWebServiceClienteSSL, using URL format strings that are read
 * once when the class loads. A plate query is built as a RequisicaoPlaca, turned into JSON,
 * hex-encrypted by Parser and placed into a URL template. Each reply is an array whose first entry
 * is the status and whose second is the body. get1 and get9 return the raw body, get0 and get00
 * parse it, and post00 sends an encrypted ReturnPlate. In the get methods any failure reaches the
 * caller as the original throwable, rethrown unchecked.
 */
package br.com.quatano.util.http.ws;

import br.com.quatano.model.json.RequisicaoPlaca;
import br.com.quatano.model.json.RetornoPlaca;
import br.com.quatano.model.json.ReturnToken;
import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.util.Parser;
import br.com.quatano.util.SCSinespUtils;
import br.com.quatano.util.http.SCWebServiceClienteSSL;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.UUID;

import javax.crypto.NoSuchPaddingException;

public class SCClienteREST {

	public static final int RETURN_OK = 200;
	private static final SCClienteREST instance;
	/**
	 * Each template is filled by String.format with one argument: $$srv09 takes the encrypted
	 * query, $$srv08 the token and $$srv011 the encrypted ReturnPlate, while $$srv01 is used as it
	 * stands.
	 */
	public static final String $$srv09;
	public static final String $$srv08;
	public static final String $$srv01;
	public static final String $$srv011;
	
	
	static {
		
		// The instance is built before the templates are read, and each SCSinespUtils getter is
		// passed a fresh random UUID string; since the fields are final, they are set once per
		// class load.
		instance = new SCClienteREST();
		$$srv09		= SCSinespUtils.getInstance().getValue00(UUID.randomUUID().toString());
		$$srv08		= SCSinespUtils.getInstance().getValue01(UUID.randomUUID().toString());
		$$srv01		= SCSinespUtils.getInstance().getValue02(UUID.randomUUID().toString());
		$$srv011	= SCSinespUtils.getInstance().getValue002(UUID.randomUUID().toString());
		
	}
	
	private SCClienteREST() {
		super();
	}
	
	public static SCClienteREST getInstance() {
		return instance;
	}
	
    @Deprecated
    public RetornoPlaca get0(String plate, String device, String osName, String osVersion,
            String appName, String ip,
            String latitude, String longitude) {
    	try {
    		//instanciando a requisicao
    		RequisicaoPlaca request = new RequisicaoPlaca(plate, device, osName, osVersion
    				, appName, ip, latitude, longitude);
    		//converte para JSON
    		String json = request.toJson();
    		//encriptando
    		String enviar = new Parser().encryptHex(json);
    		//executando a operacao web
    		String url = String.format($$srv09, enviar);
    		//executa o request
    		SCWebServiceClienteSSL ws = new SCWebServiceClienteSSL();
    		String[] result = ws.get(url);
    		// A status that is not numeric makes parseInt throw NumberFormatException, which the
    		// catch below rethrows like any other failure.
    		if (Integer.parseInt(result[0]) == RETURN_OK) {
    			//transforma o JSON
    			return RetornoPlaca.fromJson(result[1]);
    		} else {
    			// Any status other than 200 becomes an Exception whose message is the reply body,
    			// so the caller sees the server's text.
    			throw new Exception(result[1]);
    		}
    	} catch (Throwable t) {
    		// rethrow never returns normally; the throw keyword is there only so the compiler
    		// accepts the method without a return value.
    		throw rethrow(t);
    	}

    }
    
    public ReturnToken get00(String plate, String device, String osName, String osVersion,
            String appName, String ip,
            String latitude, String longitude) {
    	try {
    		//instanciando a requisicao
    		RequisicaoPlaca request = new RequisicaoPlaca(plate, device, osName, osVersion
    				, appName, ip, latitude, longitude);
    		//converte para JSON
    		String json = request.toJson();
    		//encriptando
    		String enviar = new Parser().encryptHex(json);
    		//executando a operacao web
    		String url = String.format($$srv09, enviar);
    		//executa o request
    		SCWebServiceClienteSSL ws = new SCWebServiceClienteSSL();
    		String[] result = ws.get(url);
    		// The status is compared as text rather than parsed, so a status that is not numeric
    		// takes the else branch instead of raising NumberFormatException.
    		if ("200".equals(result[0])) {
    			//transforma o JSON
    			return ReturnToken.fromJson(result[1]);
    		} else {
    			throw new Exception(result[1]);
    		}
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}

    }
    
    
    public String get1() {
    	try {
    		SCWebServiceClienteSSL ws = new SCWebServiceClienteSSL();
    		//executo o servico web
    		String[] result = ws.get($$srv01);
    		if (Integer.parseInt(result[0]) == RETURN_OK) {
    			return result[1];
    		} else {
    			throw new Exception(result[1]);
    		}
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    
    public String get9(String token) {
    	try {
    		SCWebServiceClienteSSL ws = new SCWebServiceClienteSSL();
    		//montando o url
    		String url = String.format($$srv08, token);
    		//executo o servico web
    		String[] result = ws.get(url);
    		if (Integer.parseInt(result[0]) == RETURN_OK) {
    			return result[1];
    		} else {
    			throw new Exception(result[1]);
    		}
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    
    /**
     * Unlike the get methods, this one lets its declared checked exceptions propagate directly and
     * ignores the result of ws.post.
     */
    public void post00(ReturnPlate sinesp) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
		SCWebServiceClienteSSL ws = new SCWebServiceClienteSSL();
		//convertendo para JSON
		String json = sinesp.toJson();
		//encriptando
		String encrypted = new Parser().encryptHex(json);
		String url = String.format($$srv011, encrypted);
		//executo o servico web
		ws.post(url);
    }

    /** Rethrows the given throwable unchanged, without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	// T is inferred as RuntimeException at each call site, so no throws clause is needed, and
    	// the erased cast never fails for a checked throwable.
    	throw (T) thrown;
    }
}
