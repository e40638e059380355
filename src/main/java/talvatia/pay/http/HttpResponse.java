package talvatia.pay.http;

import org.json.JSONObject;

/**
 * 自定义网络请求响应类
 */
public class HttpResponse<T> {

    public String decryptedMessage;
    // 最终返回的数据
    public T data;
    // json解析后的数据
    public JSONObject json;
    // 服务器报文码 -1表示异常
    public String respCode = "-1";
    // http状态码 -1表示异常
    public int httpCode = -1;
    // 本地请求结果标识，true 表示请求正常
    public boolean success = false;
    // 服务器报文描述
    public String respDesc = "请求失败";
    // 本地请求备注信息
    public String remark;
    // 该请求是否因超时被打断
    private boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

}
