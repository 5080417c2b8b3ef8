/*
 * Answers two yes/no questions about event data from the web-service models: whether an event
 * carries tier head-start allotments, and whether a reservation should show head starts. Each
 * method walks nullable getters one step at a time and falls back to false, so callers can pass
 * partly filled responses without null checks of their own.
 */
package com.pelvarel.mobileapp.universalapplication.extensions;

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS;
import com.pelvarel.mobileapp.webservice.models.EventWS;
import com.pelvarel.mobileapp.webservice.models.HeadStartsAllottedByTier;

/**
 * Holds only static methods, and both return false for a null argument instead of throwing.
 */
public final class EventExtensionKt {

    // ======================================================================================//
    //                                                                                      //
    //                                     EventWS                                         //
    //                                                                                      //
    // ======================================================================================//

    public static final boolean hasHeadStartsAllottedByTier(EventWS ws) {
        boolean hasHeadStartsAllottedByTier = false;
        if (ws != null) {
            HeadStartsAllottedByTier headStartsAllottedByTier = ws.getHeadStartsAllottedByTier();
            if (headStartsAllottedByTier != null) {
                Integer x1 = headStartsAllottedByTier.getX1();
                // The early exit happens only when all three tier values are present and zero; a
                // null anywhere drops through to the presence check below.
                if (x1 != null && x1.intValue() == 0) {
                    Integer x2 = headStartsAllottedByTier.getX2();
                    if (x2 != null && x2.intValue() == 0) {
                        Integer x3 = headStartsAllottedByTier.getX3();
                        if (x3 != null && x3.intValue() == 0) {
                            return hasHeadStartsAllottedByTier;
                        }
                    }
                }
                // A single non-null value is enough, even a zero: with getX1 0, getX2 null and
                // getX3 0, the zero check stops at getX2 and this test then gives true.
                if (headStartsAllottedByTier.getX1() != null || headStartsAllottedByTier.getX2() != null
                        || headStartsAllottedByTier.getX3() != null) {
                    hasHeadStartsAllottedByTier = true;
                }
            }
        }
        return hasHeadStartsAllottedByTier;
    }

    // ======================================================================================//
    //                                                                                      //
    //                                 EventReservationInfoWS                               //
    //                                                                                      //
    // ======================================================================================//

    public static final boolean shouldShowHeadStart(EventReservationInfoWS ws) {
        boolean shouldShowHeadStart = false;
        if (ws != null) {
            EventWS event = ws.getEvent();
            if (event != null) {
                Integer awardingAlgorithm = event.getAwardingAlgorithm();
                // An awarding algorithm of 0 hides head starts whatever the maximum is; a null
                // algorithm or a null event skips this rule.
                if (awardingAlgorithm != null && awardingAlgorithm.intValue() == 0) {
                    return false;
                }
            }

            Integer maxHeadStartsTotal = ws.getMaxHeadStartsTotal();
            // A null maximum counts as showing, and only an explicit 0 keeps the result false, so
            // 5 and -1 both give true.
            if (maxHeadStartsTotal == null || maxHeadStartsTotal.intValue() != 0) {
                shouldShowHeadStart = true;
            }
        }
        return shouldShowHeadStart;
    }
}
