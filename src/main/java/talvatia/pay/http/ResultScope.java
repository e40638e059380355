/*
 * Response handling scopes with a code and label; sendRequest only processes ALL.
 */
package talvatia.pay.http;

/**
 * 请求输出数据类型
 */
public enum ResultScope {

    ALL(0, "聚合"),
    WEB_CMB(1, "招商web");

    int code;
    String label;

    ResultScope(int code, String label) {
        this.code = code;
        this.label = label;
    }

}
