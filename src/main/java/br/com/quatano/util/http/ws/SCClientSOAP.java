/*
 * Posts a SOAP envelope over HTTP through SCHttpRequest and turns a successful reply into a
 * ReturnPlate for the given plate, returning null otherwise; callers share one lazily built
 * instance from getInstance.
 */
package br.com.quatano.util.http.ws;

import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.util.http.SCHttpRequest;
import br.com.quatano.util.http.SCHttpRequest.Response;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.Consts;
import org.apache.http.HttpException;
import org.apache.http.MethodNotSupportedException;
import org.apache.http.ProtocolException;
import org.apache.http.entity.StringEntity;
import org.xml.sax.SAXException;

public class SCClientSOAP {

    public static SCClientSOAP $THIS = null;

    private SCClientSOAP() {

        super();

    }

    /**
     * Synchronized so two threads that both see $THIS as null cannot each build an instance.
     */
    public static final synchronized SCClientSOAP getInstance() {

        if ($THIS == null) {

            $THIS = new SCClientSOAP();

        }

        return $THIS;

    }

    public ReturnPlate search(String plate, String soapEnvelope) throws IOException, ParserConfigurationException, MethodNotSupportedException,
            ProtocolException, SAXException, HttpException {

        ReturnPlate returnPlate = null;

        Response response = SCHttpRequest.doPost(new StringEntity(soapEnvelope, Consts.ASCII.name()));

        // Success is a substring test on the status text: a code such as "HTTP/1.1 200 OK" passes,
        // while any other status yields null instead of an exception.
        if (response.code.contains("200") && response.code.contains(" OK")) {

            returnPlate = new ReturnPlate(response.result, plate);

        }

        return returnPlate;

    }

}
