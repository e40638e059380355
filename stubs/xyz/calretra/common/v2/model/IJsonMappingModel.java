// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.model.IJsonMappingModel): a model
// written as JSON text.
package xyz.calretra.common.v2.model;

public interface IJsonMappingModel {
    String toJsonString();
}
