/*
 * Starts the stand-ins for the token service and the plate service on this machine, once per JVM,
 * at the host that SINESP_STUB_HOST names (default localhost) and the token service's port
 * SINESP_STUB_TOKEN_PORT (default 8443). The token service's certificate is made for that host
 * at the first start, with the JDK's keytool, and written to the trust store that
 * javax.net.ssl.trustStore names, so the app's JVM trusts it.
 */
package stubs;

import java.io.File;
import java.io.IOException;

public final class StandIns {
    private static final String PASSWORD = "changeit";

    public static TokenService token;
    public static PlateService plate;

    private StandIns() {
    }

    private static String setting(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** Starts whichever of the two is not running. */
    public static synchronized void start() throws Exception {
        String host = setting("SINESP_STUB_HOST", "localhost");
        if (token == null) {
            File trustStore = new File(System.getProperty("javax.net.ssl.trustStore"));
            File keyStore = new File(trustStore.getParentFile(), "token-service.p12");
            trustStore.delete();
            keyStore.delete();
            keytool("-genkeypair", "-alias", "token", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=" + host, "-ext", "SAN=" + (host.matches("[0-9.]+|.*:.*") ? "ip:" : "dns:") + host, "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-keypass", PASSWORD);
            File certificate = new File(trustStore.getParentFile(), "token-service.cer");
            keytool("-exportcert", "-alias", "token", "-keystore", keyStore.getPath(), "-file", certificate.getPath());
            keytool("-importcert", "-noprompt", "-alias", "token", "-file", certificate.getPath(), "-keystore",
                    trustStore.getPath(), "-storetype", "PKCS12");
            TokenService service = new TokenService();
            service.start(host, Integer.parseInt(setting("SINESP_STUB_TOKEN_PORT", "8443")), keyStore.getPath(), PASSWORD.toCharArray());
            token = service;
        }
        if (plate == null) {
            plate = new PlateService(token, new File("stubs/vehicles.csv"));
        }
        if (!plate.isRunning()) {
            plate.start(host);
        }
    }

    private static void keytool(String... arguments) throws IOException, InterruptedException {
        String[] command = new String[arguments.length + 3];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(arguments, 0, command, 1, arguments.length);
        command[arguments.length + 1] = "-storepass";
        command[arguments.length + 2] = PASSWORD;
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }
}
