/*
 * Protected no-argument subclass of AdBaseModel whose constructor hands null to its super
 * constructor.
 */
package compat.legacy;

import app.model.AdBaseModel;

public class LegacyBase extends AdBaseModel {
    protected LegacyBase() {
        super(null);
    }

}
