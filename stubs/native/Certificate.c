/*
 * Stand-in for libCertificate, the app's closed tamper/licence check (Certificate.onIntent).
 * It keeps the registry that DATA fills and always refuses: a PERMISSION lookup of a key hands out
 * the entry registered as "<key>_0" (the no-op side), CERTIFICATE and SIGN answer null.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

struct entry {
    char *key;
    jobject value;
    struct entry *next;
};

static struct entry *registry;

static jobject lookup(const char *key) {
    for (struct entry *e = registry; e; e = e->next) {
        if (strcmp(e->key, key) == 0) {
            return e->value;
        }
    }
    return NULL;
}

JNIEXPORT jobject JNICALL
Java_com_special_synthesize_secret_danger_Certificate_onIntent(JNIEnv *env, jobject self, jobject order,
                                                               jobject key, jobject value) {
    jclass enumClass = (*env)->GetObjectClass(env, order);
    jmethodID name = (*env)->GetMethodID(env, enumClass, "name", "()Ljava/lang/String;");
    jstring orderName = (jstring) (*env)->CallObjectMethod(env, order, name);
    const char *op = (*env)->GetStringUTFChars(env, orderName, NULL);
    jobject result = NULL;
    if (key != NULL && (strcmp(op, "DATA") == 0 || strcmp(op, "PERMISSION") == 0)) {
        const char *k = (*env)->GetStringUTFChars(env, (jstring) key, NULL);
        if (strcmp(op, "DATA") == 0) {
            struct entry *e = malloc(sizeof *e);
            e->key = strdup(k);
            e->value = (*env)->NewGlobalRef(env, value);
            e->next = registry;
            registry = e;
        } else {
            size_t n = strlen(k);
            char *refused = malloc(n + 3);
            memcpy(refused, k, n);
            memcpy(refused + n, "_0", 3);
            jobject found = lookup(refused);
            free(refused);
            result = found ? (*env)->NewLocalRef(env, found) : NULL;
        }
        (*env)->ReleaseStringUTFChars(env, (jstring) key, k);
    }
    (*env)->ReleaseStringUTFChars(env, orderName, op);
    return result;
}
