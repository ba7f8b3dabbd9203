/*
 * Carries a plate lookup reply: a return code and message, a status code and situation, and
 * vehicle details such as model, brand, color, years, plate, date, state, city and chassis. The
 * static fromJson parses a reply through a shared Gson that reads only @Expose fields under their
 * @SerializedName keys, and toJson writes it back the same way. The class is marked @Deprecated,
 * so the compiler warns wherever it is used. equals and hashCode cover all fourteen fields with
 * null-safe checks and stay consistent with each other.
 */
package br.com.quatano.model.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
@SuppressWarnings("serial")
public class RetornoPlaca implements Serializable {

    private final static Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Starts at 0 rather than null. Gson builds objects through the no-argument constructor, so a
     * reply that omits "codigoRetorno" leaves 0 here, while an explicit JSON null replaces it with
     * null.
     */
    @Expose
    @SerializedName(value = "codigoRetorno")
    private Integer returnCode = 0;
    @Expose
    @SerializedName(value = "mensagemRetorno")
    private String returnMessage;
    /**
     * Follows the same default rule as returnCode, so a reply without "codigoSituacao" reads back
     * as status 0.
     */
    @Expose
    @SerializedName(value = "codigoSituacao")
    private Integer statusCode = 0;
    @Expose
    @SerializedName(value = "situacao")
    private String situation;
    @Expose
    @SerializedName(value = "modelo")
    private String model;
    @Expose
    @SerializedName(value = "marca")
    private String brand;
    @Expose
    @SerializedName(value = "cor")
    private String color;
    /**
     * The years and the date are stored as strings; nothing in this class parses or validates
     * them.
     */
    @Expose
    @SerializedName(value = "ano")
    private String year;
    @Expose
    @SerializedName(value = "anoModelo")
    private String modelYear;
    @Expose
    @SerializedName(value = "placa")
    private String plate;
    @Expose
    @SerializedName(value = "data")
    private String date;
    @Expose
    @SerializedName(value = "uf")
    private String state;
    @Expose
    @SerializedName(value = "municipio")
    private String city;
    @Expose
    @SerializedName(value = "chassi")
    private String chassis;

    /**
     * Gson calls this constructor, which runs the field initializers, before filling fields, and
     * that is how the 0 defaults survive for keys the JSON lacks.
     */
    public RetornoPlaca() {
    }

    /**
     * Stores every argument as given, so passing null codes replaces the 0 defaults with null.
     */
    public RetornoPlaca(final Integer returnCode, final String returnMessage,
            final Integer statusCode, final String situation,
            final String model, final String brand, final String color,
            final String year, final String modelYear, final String plate,
            final String date, final String state, final String city,
            final String chassis) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
        this.statusCode = statusCode;
        this.situation = situation;
        this.model = model;
        this.brand = brand;
        this.color = color;
        this.year = year;
        this.modelYear = modelYear;
        this.plate = plate;
        this.date = date;
        this.state = state;
        this.city = city;
        this.chassis = chassis;
    }

    /**
     * Static, so no instance is needed to parse. Unknown JSON keys are ignored by Gson; null or
     * empty input returns null, and malformed JSON throws JsonSyntaxException.
     */
    public static RetornoPlaca fromJson(final String json) {
        return gson.fromJson(json, RetornoPlaca.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof admits subclasses, so a subclass with equal field values compares equal when
        // this side is the plain class.
        if (!(obj instanceof RetornoPlaca)) {
            return false;
        }
        final RetornoPlaca other = (RetornoPlaca) obj;
        if (year == null) {
            if (other.year != null) {
                return false;
            }
        } else if (!year.equals(other.year)) {
            return false;
        }
        if (modelYear == null) {
            if (other.modelYear != null) {
                return false;
            }
        } else if (!modelYear.equals(other.modelYear)) {
            return false;
        }
        // The two codes are Integer objects, so Integer.equals compares their values; comparing
        // with == would compare references and could differ for equal numbers outside the small
        // cached range.
        if (returnCode == null) {
            if (other.returnCode != null) {
                return false;
            }
        } else if (!returnCode.equals(other.returnCode)) {
            return false;
        }
        if (statusCode == null) {
            if (other.statusCode != null) {
                return false;
            }
        } else if (!statusCode.equals(other.statusCode)) {
            return false;
        }
        if (color == null) {
            if (other.color != null) {
                return false;
            }
        } else if (!color.equals(other.color)) {
            return false;
        }
        if (date == null) {
            if (other.date != null) {
                return false;
            }
        } else if (!date.equals(other.date)) {
            return false;
        }
        if (brand == null) {
            if (other.brand != null) {
                return false;
            }
        } else if (!brand.equals(other.brand)) {
            return false;
        }
        if (returnMessage == null) {
            if (other.returnMessage != null) {
                return false;
            }
        } else if (!returnMessage.equals(other.returnMessage)) {
            return false;
        }
        if (model == null) {
            if (other.model != null) {
                return false;
            }
        } else if (!model.equals(other.model)) {
            return false;
        }
        if (city == null) {
            if (other.city != null) {
                return false;
            }
        } else if (!city.equals(other.city)) {
            return false;
        }
        if (chassis == null) {
            if (other.chassis != null) {
                return false;
            }
        } else if (!chassis.equals(other.chassis)) {
            return false;
        }
        if (plate == null) {
            if (other.plate != null) {
                return false;
            }
        } else if (!plate.equals(other.plate)) {
            return false;
        }
        if (situation == null) {
            if (other.situation != null) {
                return false;
            }
        } else if (!situation.equals(other.situation)) {
            return false;
        }
        if (state == null) {
            if (other.state != null) {
                return false;
            }
        } else if (!state.equals(other.state)) {
            return false;
        }
        return true;
    }

    /**
     * Accessors are named after the JSON keys while the fields use other names; Gson reads and
     * writes the fields directly, so renaming these methods does not change the JSON.
     */
    public String getAno() {
        return year;
    }

    public String getAnoModelo() {
        return modelYear;
    }

    public String getChassi() {
        return chassis;
    }

    public Integer getCodigoRetorno() {
        return returnCode;
    }

    public Integer getCodigoSituacao() {
        return statusCode;
    }

    public String getCor() {
        return color;
    }

    public String getData() {
        return date;
    }

    public String getMarca() {
        return brand;
    }

    public String getMensagemRetorno() {
        return returnMessage;
    }

    public String getModelo() {
        return model;
    }

    public String getMunicipio() {
        return city;
    }

    public String getPlaca() {
        return plate;
    }

    public String getSituacao() {
        return situation;
    }

    public String getUf() {
        return state;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same fourteen fields as equals, each null counting as 0 and each step
        // multiplying by 31 with int overflow wrapping. For example, year "A" (hash 65) makes the
        // first step 31 * 1 + 65 = 96, before the other thirteen fields are folded in.
        result = prime * result + (year == null ? 0 : year.hashCode());
        result = prime * result + (modelYear == null ? 0 : modelYear.hashCode());
        result = prime * result + (returnCode == null ? 0 : returnCode.hashCode());
        result = prime * result + (statusCode == null ? 0 : statusCode.hashCode());
        result = prime * result + (color == null ? 0 : color.hashCode());
        result = prime * result + (date == null ? 0 : date.hashCode());
        result = prime * result + (brand == null ? 0 : brand.hashCode());
        result = prime * result + (returnMessage == null ? 0 : returnMessage.hashCode());
        result = prime * result + (model == null ? 0 : model.hashCode());
        result = prime * result + (city == null ? 0 : city.hashCode());
        result = prime * result + (chassis == null ? 0 : chassis.hashCode());
        result = prime * result + (plate == null ? 0 : plate.hashCode());
        result = prime * result + (situation == null ? 0 : situation.hashCode());
        result = prime * result + (state == null ? 0 : state.hashCode());
        return result;
    }

    /**
     * Setters store values as given with no checks; setting a code to null makes toString skip it
     * and toJson leave it out.
     */
    public void setAno(final String year) {
        this.year = year;
    }

    public void setAnoModelo(final String modelYear) {
        this.modelYear = modelYear;
    }

    public void setChassi(final String chassis) {
        this.chassis = chassis;
    }

    public void setCodigoRetorno(final Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setCodigoSituacao(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setCor(final String color) {
        this.color = color;
    }

    public void setData(final String date) {
        this.date = date;
    }

    public void setMarca(final String brand) {
        this.brand = brand;
    }

    public void setMensagemRetorno(final String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setModelo(final String model) {
        this.model = model;
    }

    public void setMunicipio(final String city) {
        this.city = city;
    }

    public void setPlaca(final String plate) {
        this.plate = plate;
    }

    public void setSituacao(final String situation) {
        this.situation = situation;
    }

    public void setUf(final String state) {
        this.state = state;
    }

    public String toJson() {
        return gson.toJson(RetornoPlaca.this);
    }

    /**
     * Skips null fields. Without a chassis, the last field set leaves a trailing ", ".
     */
    @Override
    public String toString() {
        // Fields print in declaration order and the codes print as numbers; an object made with
        // the no-argument constructor prints "RetornoPlaca [codigoRetorno=0, codigoSituacao=0, ]".
        final StringBuilder builder = new StringBuilder();
        builder.append("RetornoPlaca [");
        if (returnCode != null) {
            builder.append("codigoRetorno=").append(returnCode).append(", ");
        }
        if (returnMessage != null) {
            builder.append("mensagemRetorno=").append(returnMessage)
                    .append(", ");
        }
        if (statusCode != null) {
            builder.append("codigoSituacao=").append(statusCode).append(", ");
        }
        if (situation != null) {
            builder.append("situacao=").append(situation).append(", ");
        }
        if (model != null) {
            builder.append("modelo=").append(model).append(", ");
        }
        if (brand != null) {
            builder.append("marca=").append(brand).append(", ");
        }
        if (color != null) {
            builder.append("cor=").append(color).append(", ");
        }
        if (year != null) {
            builder.append("ano=").append(year).append(", ");
        }
        if (modelYear != null) {
            builder.append("anoModelo=").append(modelYear).append(", ");
        }
        if (plate != null) {
            builder.append("placa=").append(plate).append(", ");
        }
        if (date != null) {
            builder.append("data=").append(date).append(", ");
        }
        if (state != null) {
            builder.append("uf=").append(state).append(", ");
        }
        if (city != null) {
            builder.append("municipio=").append(city).append(", ");
        }
        if (chassis != null) {
            builder.append("chassi=").append(chassis);
        }
        builder.append("]");
        return builder.toString();
    }

}
