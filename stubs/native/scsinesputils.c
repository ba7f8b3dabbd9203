/*
 * Stand-in for the native library scsinesputils behind br.com.quatano.util.SCSinespUtils.
 * It decodes nothing: it hands out the addresses of the service stand-ins (stubs/services) on
 * this machine, built from the environment, and the request body template that the plate
 * service stand-in reads.
 *   SINESP_STUB_HOST        host of both stand-ins (default localhost)
 *   SINESP_STUB_TOKEN_PORT  HTTPS port of the token service (default 8443); the plate service
 *                           listens on port 443, which SCHttpRequest fixes.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL && value[0] != '\0' ? value : fallback;
}

static const char *host(void) {
    return setting("SINESP_STUB_HOST", "localhost");
}

static jstring token_service_url(JNIEnv *env, const char *path) {
    char url[512];
    snprintf(url, sizeof url, "https://%s:%s%s", host(), setting("SINESP_STUB_TOKEN_PORT", "8443"), path);
    return (*env)->NewStringUTF(env, url);
}

/* get0 and get00: the encrypted request, in hex, as %s */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue00(JNIEnv *env, jobject self, jstring uuid) {
    return token_service_url(env, "/token?dados=%s");
}

/* get9: the caller's id as %s */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue01(JNIEnv *env, jobject self, jstring uuid) {
    return token_service_url(env, "/chave?id=%s");
}

/* get1: a fixed address */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue02(JNIEnv *env, jobject self, jstring uuid) {
    return token_service_url(env, "/chave");
}

/* post00: the encrypted status, in hex, as %s */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue002(JNIEnv *env, jobject self, jstring uuid) {
    return token_service_url(env, "/status?dados=%s");
}

/* the plate service's host */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue0000(JNIEnv *env, jobject self, jstring uuid) {
    return (*env)->NewStringUTF(env, host());
}

/* the plate service's path */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue789(JNIEnv *env, jobject self, jstring uuid) {
    return (*env)->NewStringUTF(env, "/sinesp/consulta");
}

/* the envelope that SCHttpRequest.getBody fills: device, OS name, OS version, device id, token,
   latitude, longitude, plate */
JNIEXPORT jstring JNICALL Java_br_com_quatano_util_SCSinespUtils_getValue000(JNIEnv *env, jobject self, jstring uuid) {
    return (*env)->NewStringUTF(env,
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Header>"
        "<dispositivo>%1$s</dispositivo><nomeSO>%2$s</nomeSO><versaoSO>%3$s</versaoSO><ip>%4$s</ip>"
        "<token>%5$s</token><latitude>%6$s</latitude><longitude>%7$s</longitude>"
        "</soap:Header><soap:Body><consultar><placa>%8$s</placa></consultar></soap:Body></soap:Envelope>");
}
