/*
 * Carries a token reply made of a return code, a message and a value, all read and written as
 * strings through a shared Gson limited to @Expose fields. The constructor stores the value
 * through setVlr, and equals, hashCode and toString read it through getVlr, so a subclass that
 * overrides that pair changes all of them. equals and hashCode use the same three fields.
 */
package br.com.quatano.model.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ReturnToken implements Serializable {

    private final static Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Unlike RetornoPlaca, the code here is a String with no default, so a reply without
     * "codigoRetorno" leaves it null; when the JSON gives a number, Gson stores its text.
     */
    @Expose
    @SerializedName(value = "codigoRetorno")
    private String returnCode;
    @Expose
    @SerializedName(value = "mensagemRetorno")
    private String returnMessage;
    /**
     * Read and written as the JSON key "vlr", and the accessors keep that name.
     */
    @Expose
    @SerializedName(value = "vlr")
    private String value;

    public ReturnToken() {
    }

    public ReturnToken(final String returnCode, final String returnMessage,
            final String value) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
        setVlr(value);
    }

    /**
     * Static, so no instance is needed to parse; Gson returns null for null or empty input and
     * throws JsonSyntaxException on malformed JSON.
     */
    public static ReturnToken fromJson(final String json) {
        return gson.fromJson(json, ReturnToken.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ReturnToken)) {
            return false;
        }
        final ReturnToken other = (ReturnToken) obj;
        if (returnCode == null) {
            if (other.returnCode != null) {
                return false;
            }
        } else if (!returnCode.equals(other.returnCode)) {
            return false;
        }
        if (returnMessage == null) {
            if (other.returnMessage != null) {
                return false;
            }
        } else if (!returnMessage.equals(other.returnMessage)) {
            return false;
        }
        // Reads the value through getVlr on both sides rather than the field, keeping equality in
        // step with any override of that getter.
        if (getVlr() == null) {
            if (other.getVlr() != null) {
                return false;
            }
        } else if (!getVlr().equals(other.getVlr())) {
            return false;
        }
        return true;
    }

    public String getCodigoRetorno() {
        return returnCode;
    }

    public String getMensagemRetorno() {
        return returnMessage;
    }

    public String getVlr() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Same three fields as equals, with null counting as 0. With only returnCode "A" (hash 65)
        // set, the steps give 31 * 1 + 65 = 96, then 96 * 31 = 2976, then 2976 * 31 = 92256.
        result = prime * result + (returnCode == null ? 0 : returnCode.hashCode());
        result = prime * result + (returnMessage == null ? 0 : returnMessage.hashCode());
        result = prime * result + (getVlr() == null ? 0 : getVlr().hashCode());
        return result;
    }

    public void setCodigoRetorno(final String returnCode) {
        this.returnCode = returnCode;
    }

    public void setMensagemRetorno(final String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setVlr(final String value) {
        this.value = value;
    }

    public String toJson() {
        return gson.toJson(ReturnToken.this);
    }

    @Override
    public String toString() {
        // Unlike the other reply classes, null fields are not skipped but printed as the text
        // null, so a default object gives "ReturnToken [codigoRetorno=null, mensagemRetorno=null,
        // vlr=null]".
        return "ReturnToken [codigoRetorno=" + returnCode + ", mensagemRetorno=" + returnMessage
                + ", vlr=" + getVlr() + "]";
    }

}
