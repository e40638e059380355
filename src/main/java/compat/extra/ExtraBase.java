package compat.extra;

import base.AdBaseModel;

public class ExtraBase extends AdBaseModel {
    protected ExtraBase() {
        super(null);
    }

}
