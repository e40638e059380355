/*
 * Model for one ad entry: adType and schemeId are mapped from the JSON keys of the same name and
 * exposed only through getters.
 */
package app.ad;

import app.model.AdBaseModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告数据，json结构
 */
public class AdInfo extends AdBaseModel {

  @JsonParseNode(key = "adType")
  //广告类型
  private String adType;

  //广告条目schemeId
  @JsonParseNode(key = "schemeId")
  private String schemeId;

  /**
   * Protected; passes null to the base model.
   */
  protected AdInfo() {
    super(null);
  }

  public String getSchemeId() {
    return schemeId;
  }

  public String getAdType() {
    return adType;
  }
}
