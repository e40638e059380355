// Stand-in for the ad SDK's analytics (xyz.calretra.common.analyse.model.IBaseEventReportModel): an
// event report, sent as JSON.
package xyz.calretra.common.analyse.model;

import xyz.calretra.common.v2.model.IJsonMappingModel;

public interface IBaseEventReportModel extends IJsonMappingModel {
}
