/*
 * Protected no-argument subclass of AdBaseModel whose constructor passes null upward.
 */
package compat.extra;

import app.model.AdBaseModel;

public class ExtraBase extends AdBaseModel {
    protected ExtraBase() {
        super(null);
    }

}
