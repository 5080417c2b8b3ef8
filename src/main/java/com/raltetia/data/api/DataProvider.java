/*
 * Single access point to the data layer: two plain strings (base URL and header) and one getter
 * per repository or coroutine scope. Callers obtain every repository through it rather than
 * building them, so one component decides which instance each getter returns and how long it
 * lives.
 */
package com.raltetia.data.api;

import kotlinx.coroutines.CoroutineScope;

public abstract interface DataProvider {
    public abstract String getBaseUrl();

    public abstract com.raltetia.data.api.RoktDiagnosticRepository getDiagnosticRepository();

    public abstract com.raltetia.data.api.RoktEventRepository getEventRepository();

    public abstract com.raltetia.data.api.RoktFontRepository getFontRepository();

    public abstract String getHeader();

    public abstract com.raltetia.data.api.RoktInitRepository getInitRepository();

    public abstract com.raltetia.data.api.RoktLayoutRepository getLayoutRepository();

    public abstract CoroutineScope getRoktCoroutineApplicationScope();

    public abstract com.raltetia.data.api.RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository();

    public abstract com.raltetia.data.api.RoktSignalViewedRepository getRoktSignalViewedRepository();

    public abstract com.raltetia.data.api.RoktTimingsRepository getTimingsRepository();
}
