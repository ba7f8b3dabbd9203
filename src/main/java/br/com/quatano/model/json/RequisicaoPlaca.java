/*
 * Carries one plate lookup request: the plate plus device, OS, app, IP and location details, all
 * held as strings. toJson and fromJson go through one shared Gson that skips fields without
 * @Expose, and @SerializedName maps each field to its JSON key, so the Java field names never
 * appear in the JSON. equals and hashCode cover the same eight fields with null-safe checks, which
 * keeps them consistent for hash-based collections. The getters and setters are named after the
 * JSON keys, not the fields.
 */
package br.com.quatano.model.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RequisicaoPlaca implements Serializable {

    /**
     * Shared by every instance, which works because Gson instances are thread-safe; being static,
     * the field itself is never serialized.
     */
    private final static Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    @SerializedName(value = "placa")
    private String plate;
    @Expose
    @SerializedName(value = "dispositivo")
    private String device;
    @Expose
    @SerializedName(value = "nomeSO")
    private String osName;
    @Expose
    @SerializedName(value = "versaoSO")
    private String osVersion;
    @Expose
    @SerializedName(value = "aplicativo")
    private String appName;
    @Expose
    @SerializedName(value = "ip")
    private String ip;
    @Expose
    @SerializedName(value = "latitude")
    private String latitude;
    @Expose
    @SerializedName(value = "longitude")
    private String longitude;

    /**
     * Gson calls this no-argument constructor to create the object before filling its fields in
     * fromJson.
     */
    public RequisicaoPlaca() {
    }

    public RequisicaoPlaca(final String plate, final String device,
            final String osName, final String osVersion, final String appName,
            final String ip, final String latitude, final String longitude) {
        this.plate = plate;
        this.device = device;
        this.osName = osName;
        this.osVersion = osVersion;
        this.appName = appName;
        this.ip = ip;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof lets a subclass instance equal a plain RequisicaoPlaca that has the same
        // field values.
        if (!(obj instanceof RequisicaoPlaca)) {
            return false;
        }
        final RequisicaoPlaca other = (RequisicaoPlaca) obj;
        // Each field is compared the same way: two nulls match, a null against a non-null fails,
        // and otherwise String.equals decides.
        if (appName == null) {
            if (other.appName != null) {
                return false;
            }
        } else if (!appName.equals(other.appName)) {
            return false;
        }
        if (device == null) {
            if (other.device != null) {
                return false;
            }
        } else if (!device.equals(other.device)) {
            return false;
        }
        if (ip == null) {
            if (other.ip != null) {
                return false;
            }
        } else if (!ip.equals(other.ip)) {
            return false;
        }
        if (latitude == null) {
            if (other.latitude != null) {
                return false;
            }
        } else if (!latitude.equals(other.latitude)) {
            return false;
        }
        if (longitude == null) {
            if (other.longitude != null) {
                return false;
            }
        } else if (!longitude.equals(other.longitude)) {
            return false;
        }
        if (osName == null) {
            if (other.osName != null) {
                return false;
            }
        } else if (!osName.equals(other.osName)) {
            return false;
        }
        if (plate == null) {
            if (other.plate != null) {
                return false;
            }
        } else if (!plate.equals(other.plate)) {
            return false;
        }
        if (osVersion == null) {
            if (other.osVersion != null) {
                return false;
            }
        } else if (!osVersion.equals(other.osVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Ignores this object's own fields and returns a new object parsed from json; getClass() makes
     * a subclass parse into its own type. Gson returns null for null or empty input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public RequisicaoPlaca fromJson(final String json) {
        return gson.fromJson(json, RequisicaoPlaca.this.getClass());
    }

    public String getAplicativo() {
        return appName;
    }

    public String getDispositivo() {
        return device;
    }

    public String getIp() {
        return ip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNomeSO() {
        return osName;
    }

    public String getPlaca() {
        return plate;
    }

    public String getVersaoSO() {
        return osVersion;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds in the same eight fields that equals compares, each null counting as 0, so equal
        // objects get equal hashes; with every field null the result is 1 multiplied by 31 eight
        // times, which overflows and wraps in int arithmetic.
        result = prime * result + (appName == null ? 0 : appName.hashCode());
        result = prime * result + (device == null ? 0 : device.hashCode());
        result = prime * result + (ip == null ? 0 : ip.hashCode());
        result = prime * result + (latitude == null ? 0 : latitude.hashCode());
        result = prime * result
                + (longitude == null ? 0 : longitude.hashCode());
        result = prime * result + (osName == null ? 0 : osName.hashCode());
        result = prime * result + (plate == null ? 0 : plate.hashCode());
        result = prime * result
                + (osVersion == null ? 0 : osVersion.hashCode());
        return result;
    }

    public void setAplicativo(final String appName) {
        this.appName = appName;
    }

    public void setDispositivo(final String device) {
        this.device = device;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public void setNomeSO(final String osName) {
        this.osName = osName;
    }

    public void setPlaca(final String plate) {
        this.plate = plate;
    }

    public void setVersaoSO(final String osVersion) {
        this.osVersion = osVersion;
    }

    public String toJson() {
        return gson.toJson(RequisicaoPlaca.this);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and null ones are skipped; every field except
        // longitude is followed by ", ", so with only plate "X" set the result is "RequisicaoPlaca
        // [placa=X, ]".
        final StringBuilder builder = new StringBuilder();
        builder.append("RequisicaoPlaca [");
        if (plate != null) {
            builder.append("placa=").append(plate).append(", ");
        }
        if (device != null) {
            builder.append("dispositivo=").append(device).append(", ");
        }
        if (osName != null) {
            builder.append("nomeSO=").append(osName).append(", ");
        }
        if (osVersion != null) {
            builder.append("versaoSO=").append(osVersion).append(", ");
        }
        if (appName != null) {
            builder.append("aplicativo=").append(appName).append(", ");
        }
        if (ip != null) {
            builder.append("ip=").append(ip).append(", ");
        }
        if (latitude != null) {
            builder.append("latitude=").append(latitude).append(", ");
        }
        if (longitude != null) {
            builder.append("longitude=").append(longitude);
        }
        builder.append("]");
        return builder.toString();
    }
}
