package org.soltavik.runtime

import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Protocol
import java.util.concurrent.TimeUnit

internal object UrlUtils {

    val timeUnit = TimeUnit.MILLISECONDS
    /**
     * Default token lifetime of 22 hours, expressed in milliseconds: 22 * 3,600,000 = 79,200,000.
     */
    val defaultTtl = timeUnit.convert(22L, TimeUnit.HOURS)

    // A missing or negative cached expiry falls back to the default TTL
    fun resolveTimeoutMillis(domainConfig: DomainData?): Long =
        domainConfig?.clientToken?.cachedExpiry?.takeIf { it >= 0L } ?: defaultTtl


    // Domains without a local config default to HTTPS
    fun buildUrl(domain: String, localConfig: Array<Config>): String {
        // Domain match ignores case, so "API.example.com" uses the config for "api.example.com";
        // the first matching entry wins.
        val matchingConfig = localConfig.find { it.domain.equals(domain, ignoreCase = true) }
        return matchingConfig?.let {
            "${it.formattedProtocol}$domain"
        } ?: "${Protocol.HTTPS.name.lowercase()}://$domain"
    }
}
