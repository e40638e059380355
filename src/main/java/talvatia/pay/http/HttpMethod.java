/*
 * Chooses how buildRequest encodes parameters: URL query, form body, or JSON body.
 */
package talvatia.pay.http;

/**
 * 请求方式
 */
public enum HttpMethod {

    GET, POST, POST_JSON

}
