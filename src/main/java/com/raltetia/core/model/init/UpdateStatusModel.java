/*
 * Both statuses are UpdateStatusModel$Updated instances with no equals override, so they are told
 * apart by identity only.
 */
package com.raltetia.core.model.init;

public interface UpdateStatusModel {
    UpdateStatusModel Updated = UpdateStatusModel$Updated.INSTANCE;
    UpdateStatusModel NotUpdated = UpdateStatusModel$Updated.INSTANCE$1;
}
