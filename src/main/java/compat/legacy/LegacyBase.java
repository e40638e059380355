package compat.legacy;

import base.AdBaseModel;

public class LegacyBase extends AdBaseModel {
    protected LegacyBase() {
        super(null);
    }

}
