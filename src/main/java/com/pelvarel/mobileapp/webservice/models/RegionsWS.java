/*
 * Wraps a list of RegionWS. The constructor and the setter store the given list reference itself,
 * so changes made through that list show in getRegions.
 */
package com.pelvarel.mobileapp.webservice.models;

import java.util.List;

public final class RegionsWS {
    private List<RegionWS> regions;

    public RegionsWS(List<RegionWS> regions) {
        this.regions = regions;
    }

    public final List<RegionWS> getRegions() {
        return this.regions;
    }

    public final void setRegions(List<RegionWS> regions) {
        this.regions = regions;
    }
}
