// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.conn.http.RequestMethod): HTTP
// request methods.
package xyz.calretra.common.v2.conn.http;

public enum RequestMethod {
    GET, POST
}
