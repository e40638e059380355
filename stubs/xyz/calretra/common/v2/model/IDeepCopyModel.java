// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.model.IDeepCopyModel): a model
// that gives a copy of itself.
package xyz.calretra.common.v2.model;

public interface IDeepCopyModel {
    Object deepCopy();
}
