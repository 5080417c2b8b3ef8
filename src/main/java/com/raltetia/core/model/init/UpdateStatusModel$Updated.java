/*
 * Two distinct instances stand for the statuses: UpdateStatusModel maps Updated to INSTANCE and
 * NotUpdated to INSTANCE$1.
 */
package com.raltetia.core.model.init;

public final class UpdateStatusModel$Updated implements UpdateStatusModel {
    public static final UpdateStatusModel$Updated INSTANCE$1 = new UpdateStatusModel$Updated();
    public static final UpdateStatusModel$Updated INSTANCE = new UpdateStatusModel$Updated();
}
