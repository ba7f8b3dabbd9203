/*
 * Builds a plate lookup answer from the service's XML text and can write it out as JSON. The
 * constructor parses the whole XML with the platform DOM parser and takes the first element of
 * each expected name anywhere in the document. It trims that element's text and turns the two
 * codes into Integer. The plate comes from the caller, not from the XML. toJson writes only the
 * @Expose fields, using the XML element names as the JSON keys.
 */
package br.com.quatano.model.xml;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The plate service's answer, read from its XML. Elements that the answer lacks stay null.
 */
@SuppressWarnings("serial")
public class ReturnPlate implements Serializable {

    /**
     * Shared by all instances; excludeFieldsWithoutExposeAnnotation limits the JSON to the ten
     * annotated fields.
     */
    private final static Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    @SerializedName(value = "codigoRetorno")
    private Integer returnCode;
    @Expose
    @SerializedName(value = "codigoSituacao")
    private Integer situationCode;
    @Expose
    @SerializedName(value = "situacao")
    private String situationMessage;
    @Expose
    @SerializedName(value = "placa")
    private String plate;
    @Expose
    @SerializedName(value = "modelo")
    private String model;
    @Expose
    @SerializedName(value = "cor")
    private String color;
    @Expose
    @SerializedName(value = "ano")
    private String year;
    @Expose
    @SerializedName(value = "chassi")
    private String frameCode;
    @Expose
    @SerializedName(value = "uf")
    private String state;
    @Expose
    @SerializedName(value = "municipio")
    private String province;

    public ReturnPlate(final String xml, final String plate) throws ParserConfigurationException, SAXException, IOException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
        // The caller's plate is kept even if the XML holds a placa element.
        this.plate = plate;
        // A code whose text is not a whole number, e.g. "12a", makes Integer.valueOf throw
        // NumberFormatException out of the constructor.
        returnCode = toInteger(text(document, "codigoRetorno"));
        situationCode = toInteger(text(document, "codigoSituacao"));
        situationMessage = text(document, "situacao");
        model = text(document, "modelo");
        color = text(document, "cor");
        year = text(document, "ano");
        frameCode = text(document, "chassi");
        state = text(document, "uf");
        province = text(document, "municipio");
    }

    private static String text(final Document document, final String element) {
        NodeList nodes = document.getElementsByTagName(element);
        // Only the first match counts; an element that is present but empty gives "" rather than
        // null.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static Integer toInteger(final String text) {
        // Null passes through, so a missing code stays null; text has already trimmed " 3 " to
        // "3", which gives 3.
        return text == null ? null : Integer.valueOf(text);
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public Integer getSituationCode() {
        return situationCode;
    }

    public String getSituationMessage() {
        return situationMessage;
    }

    public String getPlate() {
        return plate;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getYear() {
        return year;
    }

    public String getFrameCode() {
        return frameCode;
    }

    public String getState() {
        return state;
    }

    public String getProvince() {
        return province;
    }

    public String toJson() {
        return gson.toJson(ReturnPlate.this);
    }
}
