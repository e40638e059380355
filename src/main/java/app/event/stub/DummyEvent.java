/*
 * Empty AdBaseModel subclass with no fields, whose protected constructor passes null to the base.
 */
package app.event.stub;

import app.model.AdBaseModel;

public class DummyEvent extends AdBaseModel {

    protected DummyEvent() {
        super(null);
    }
}
