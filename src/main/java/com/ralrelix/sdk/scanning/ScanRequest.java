/*
 * A value object pairing scan filters with ScanSettings. Equality is by value: two requests match
 * when their filters are equal and their scan mode, result type, callback type and report delay
 * are equal. The filters list is copied on construction, so later changes to the caller's list do
 * not reach it.
 */
package com.ralrelix.sdk.scanning;

import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;

public final class ScanRequest
{
    public final ArrayList filters;
    public final ScanSettings settings;

    public ScanRequest(ArrayList aList, ScanSettings scanSettings)
    {
        // new ArrayList throws NullPointerException for a null list, so filters is never null and
        // the null branches in equals and hashCode are never taken.
        this.filters = new ArrayList(aList);
        this.settings = scanSettings;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ScanRequest that = (ScanRequest) o;
        if (this.filters != null ? !this.filters.equals(that.filters) : that.filters != null)
        {
            return false;
        }
        // settings must be non-null in both requests, or these getter calls throw
        // NullPointerException.
        if (this.settings.getScanMode() != that.settings.getScanMode() ||
                this.settings.getScanResultType() != that.settings.getScanResultType() ||
                this.settings.getCallbackType() != that.settings.getCallbackType() ||
                this.settings.getReportDelayMillis() != that.settings.getReportDelayMillis())
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = (this.filters != null) ? this.filters.hashCode() : 0;
        // Hashes the same four settings fields that equals compares, so equal requests always hash
        // equally.
        result = 31 * result + this.settings.getCallbackType();
        result = 31 * result + this.settings.getScanMode();
        result = 31 * result + this.settings.getScanResultType();
        result = 31 * result + Long.valueOf(this.settings.getReportDelayMillis()).hashCode();
        return result;
    }
}
