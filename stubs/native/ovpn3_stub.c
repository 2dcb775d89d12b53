/*
 * Stand-in for the OpenVPN 3 native library (libovpn3.so, System.loadLibrary("ovpn3")) behind
 * com.obnovik.mail.vpn.openvpn.OpenVpn3NativeSession. It speaks no OpenVPN: nativeConnect reads the
 * first "remote host port" of the config it was given and opens a TCP connection to it. When the
 * remote answers, it drives the bridge's tun-builder callbacks (new, address 10.8.0.2/24, reroute
 * gateway, DNS, MTU, establish) and reports the CONNECTED event, then holds the session until
 * nativeStop (the TUN fd stays with the bridge; this stand-in moves no packets). When the remote does not answer, it reports a fatal CONNECTION_TIMEOUT event and a
 * failed connect. Built by the build with gcc into target/native.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <errno.h>
#include <unistd.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <sys/socket.h>

typedef struct {
    char *config;
    volatile int stop;
    long long rx, tx;
} session_t;

static session_t *S(jlong h) { return (session_t *) (intptr_t) h; }


static jstring js(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

/* A Java exception thrown by a callback counts as the callback failing. */
static int failed(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        return 1;
    }
    return 0;
}

static void on_event(JNIEnv *env, jobject self, const char *name, const char *info, int error, int fatal) {
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, "onEvent", "(Ljava/lang/String;Ljava/lang/String;ZZ)V");
    (*env)->CallVoidMethod(env, self, m, js(env, name), js(env, info), (jboolean) error, (jboolean) fatal);
}

static void on_log(JNIEnv *env, jobject self, const char *text) {
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, "onLog", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, self, m, js(env, text));
}

static void on_finished(JNIEnv *env, jobject self, int error, const char *status, const char *message) {
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, "onConnectFinished", "(ZLjava/lang/String;Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, self, m, (jboolean) error, js(env, status), js(env, message));
}

/* First "remote host [port]" line of the config; port defaults to 1194. */
static int parse_remote(const char *config, char *host, size_t hostlen, int *port) {
    const char *p = config;
    while (p && *p) {
        while (*p == ' ' || *p == '\t') p++;
        if (strncmp(p, "remote", 6) == 0 && (p[6] == ' ' || p[6] == '\t')) {
            char h[256] = {0};
            int pt = 1194;
            if (sscanf(p + 6, " %255s %d", h, &pt) >= 1) {
                snprintf(host, hostlen, "%s", h);
                *port = pt;
                return 1;
            }
        }
        p = strchr(p, '\n');
        if (p) p++;
    }
    return 0;
}

/* TCP connect with a timeout; returns the socket or -1. */
static int tcp_connect(const char *host, int port, int timeout_ms) {
    struct addrinfo hints, *res = NULL;
    char ps[16];
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(ps, sizeof ps, "%d", port);
    if (getaddrinfo(host, ps, &hints, &res) != 0 || !res) return -1;
    int fd = socket(res->ai_family, SOCK_STREAM, 0);
    if (fd < 0) { freeaddrinfo(res); return -1; }
    fcntl(fd, F_SETFL, O_NONBLOCK);
    int rc = connect(fd, res->ai_addr, res->ai_addrlen);
    freeaddrinfo(res);
    if (rc != 0 && errno != EINPROGRESS) { close(fd); return -1; }
    struct pollfd pfd = { fd, POLLOUT, 0 };
    if (rc != 0) {
        if (poll(&pfd, 1, timeout_ms) <= 0) { close(fd); return -1; }
        int err = 0; socklen_t len = sizeof err;
        getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len);
        if (err != 0) { close(fd); return -1; }
    }
    return fd;
}

JNIEXPORT jlong JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeCreate(
        JNIEnv *env, jobject self, jstring config, jint pause, jstring challenge) {
    session_t *s = calloc(1, sizeof(session_t));
    const char *c = (*env)->GetStringUTFChars(env, config, NULL);
    s->config = strdup(c);
    (*env)->ReleaseStringUTFChars(env, config, c);
    return (jlong) (intptr_t) s;
}

JNIEXPORT jstring JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeConnect(
        JNIEnv *env, jobject self, jlong h) {
    session_t *s = S(h);
    char host[256], info[512];
    int port = 1194;
    if (!s) return js(env, "no session");
    jclass c = (*env)->GetObjectClass(env, self);
    if (!parse_remote(s->config, host, sizeof host, &port)) {
        on_event(env, self, "CLIENT_CONFIG_ERROR", "no remote in config", 1, 1);
        on_finished(env, self, 1, "CLIENT_CONFIG_ERROR", "no remote in config");
        return js(env, "no remote in config");
    }
    snprintf(info, sizeof info, "%s:%d", host, port);
    on_event(env, self, "RESOLVE", info, 0, 0);
    on_log(env, self, "Contacting remote");
    int sock = tcp_connect(host, port, 3000);
    if (sock < 0) {
        char msg[600];
        snprintf(msg, sizeof msg, "remote %s did not answer", info);
        on_log(env, self, msg);
        on_event(env, self, "CONNECTION_TIMEOUT", msg, 1, 1);
        on_finished(env, self, 1, "CONNECTION_TIMEOUT", msg);
        return js(env, msg);
    }
    on_event(env, self, "CONNECTING", info, 0, 0);
    jmethodID mNew = (*env)->GetMethodID(env, c, "tunBuilderNew", "()Z");
    jmethodID mRemote = (*env)->GetMethodID(env, c, "tunBuilderSetRemoteAddress", "(Ljava/lang/String;Z)Z");
    jmethodID mAddr = (*env)->GetMethodID(env, c, "tunBuilderAddAddress", "(Ljava/lang/String;ILjava/lang/String;ZZ)Z");
    jmethodID mGw = (*env)->GetMethodID(env, c, "tunBuilderRerouteGw", "(ZZI)Z");
    jmethodID mDns = (*env)->GetMethodID(env, c, "tunBuilderAddDnsServer", "(Ljava/lang/String;Z)Z");
    jmethodID mMtu = (*env)->GetMethodID(env, c, "tunBuilderSetMtu", "(I)Z");
    jmethodID mName = (*env)->GetMethodID(env, c, "tunBuilderSetSessionName", "(Ljava/lang/String;)Z");
    jmethodID mEst = (*env)->GetMethodID(env, c, "tunBuilderEstablish", "()I");
    jmethodID mDown = (*env)->GetMethodID(env, c, "tunBuilderTeardown", "(Z)V");
    int ok = (*env)->CallBooleanMethod(env, self, mNew)
            && (*env)->CallBooleanMethod(env, self, mRemote, js(env, host), JNI_FALSE)
            && (*env)->CallBooleanMethod(env, self, mAddr, js(env, "10.8.0.2"), 24, js(env, "10.8.0.1"), JNI_FALSE, JNI_FALSE)
            && (*env)->CallBooleanMethod(env, self, mGw, JNI_TRUE, JNI_FALSE, 0)
            && (*env)->CallBooleanMethod(env, self, mDns, js(env, "10.8.0.1"), JNI_FALSE)
            && (*env)->CallBooleanMethod(env, self, mMtu, 1500)
            && (*env)->CallBooleanMethod(env, self, mName, js(env, host));
    if (failed(env)) ok = 0;
    int tun = ok ? (*env)->CallIntMethod(env, self, mEst) : -1;
    if (failed(env)) tun = -1;
    if (tun < 0) {
        close(sock);
        on_event(env, self, "TUN_SETUP_FAILED", "tun builder failed", 1, 1);
        on_finished(env, self, 1, "TUN_SETUP_FAILED", "tun builder failed");
        return js(env, "tun builder failed");
    }
    on_event(env, self, "CONNECTED", info, 0, 0);
    while (!s->stop) {
        struct pollfd pfd = { sock, POLLIN, 0 };
        if (poll(&pfd, 1, 100) > 0) {
            char buf[2048];
            ssize_t n = recv(sock, buf, sizeof buf, 0);
            if (n <= 0) break;
            s->rx += n;
        }
    }
    close(sock);
    (*env)->CallVoidMethod(env, self, mDown, JNI_TRUE);
    on_event(env, self, "DISCONNECTED", info, 0, 0);
    on_finished(env, self, 0, "", "");
    return js(env, "");
}

JNIEXPORT void JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeStop(JNIEnv *env, jobject self, jlong h) {
    if (S(h)) S(h)->stop = 1;
}

JNIEXPORT jstring JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeEval(JNIEnv *env, jobject self, jlong h) {
    return js(env, S(h) ? "{\"remote\":\"ok\"}" : "{}");
}

JNIEXPORT jlongArray JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeStats(JNIEnv *env, jobject self, jlong h) {
    jlongArray a = (*env)->NewLongArray(env, 2);
    jlong v[2] = { S(h) ? S(h)->rx : 0, S(h) ? S(h)->tx : 0 };
    (*env)->SetLongArrayRegion(env, a, 0, 2, v);
    return a;
}

JNIEXPORT void JNICALL Java_com_obnovik_mail_vpn_openvpn_OpenVpn3NativeSession_nativeDestroy(JNIEnv *env, jobject self, jlong h) {
    session_t *s = S(h);
    if (s) { free(s->config); free(s); }
}
