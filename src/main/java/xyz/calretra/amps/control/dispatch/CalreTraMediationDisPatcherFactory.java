/*
 * Builds the dispatcher for one ad space, choosing the implementation by an integer type and
 * handing each the same space model, upload-log listener and filter. Type 0 gives the parallel
 * dispatcher, 1 the serial one and 2 the same-price one.
 */
package xyz.calretra.amps.control.dispatch;

import xyz.calretra.amps.control.dispatch.inter.IMediationDispatcherInterface;
import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface;
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.SpaceModel;

public class CalreTraMediationDisPatcherFactory {

    SpaceModel spaceModel;
    ICalreTraMediationFilterInterface filterInterfaceImp;
    IAMPSUploadLogListener iampsUploadLogListener;

    public CalreTraMediationDisPatcherFactory(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener, ICalreTraMediationFilterInterface calreTraMediationFilterInterface) {

        this.spaceModel = spaceModel;
        this.iampsUploadLogListener = uploadLogListener;
        this.filterInterfaceImp = calreTraMediationFilterInterface;
    }

    public IMediationDispatcherInterface createDispatcher(int type) {
        switch (type) {
            case 0:
                return new CalreTraMediationParallelDispatcher(spaceModel, iampsUploadLogListener, filterInterfaceImp);
            case 1:
                return new CalreTraMediationSerialDispatcher(spaceModel, iampsUploadLogListener, filterInterfaceImp);
            case 2:
                return new CalreTraMediationSamePriceDispatcher(spaceModel, iampsUploadLogListener, filterInterfaceImp);
            // Any other type yields null, so callers must check the result before using it.
            default:
                return null;
        }
    }
}
