/*
 * Signing or encryption kinds, each carrying a fixed integer code from 0 to 3.
 */
package talvatia.pay.http;

/**
 * 加密类型
 */
public enum EncryptType {

    NONE(0),
    DES(1),
    RSA(2),
    MD5(3);

    int code;

    EncryptType(int code) {
        this.code = code;
    }

}
