/*
 * Model for a request description: type, url and method are mapped from the JSON keys of the same
 * name and exposed only through getters.
 */
package app.request;

import app.model.AdBaseModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 请求数据，json结构
 */
public class RequestInfo extends AdBaseModel {

  //请求类型
  @JsonParseNode(key = "type")
  private int type;

  //请求地址
  @JsonParseNode(key = "url")
  private String url;

  //请求方式
  @JsonParseNode(key = "method")
  private int method;


  /**
   * Protected; passes null to the base model, and the int fields stay 0 until assigned.
   */
  protected RequestInfo() {
    super(null);
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public int getMethod() {
    return method;
  }
}
