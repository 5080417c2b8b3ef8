/*
 * Holds one domain's client settings: domain, user agent, an optional token and config, a
 * readiness flag and a fingerprint URL. The class is Serializable. updateExpiry turns a timeout
 * supplied by UrlUtils into an absolute expiry time and writes it onto the client token, so a
 * non-null clientToken is required before calling it. equals and hashCode compare the six
 * constructor properties.
 */
package org.soltavik.runtime

import io.norvomex.sdk.config.Config
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DomainData(
    var domain: String,
    var userAgent: String,
    val clientToken: ClientToken? = null,
    val config: Config? = null,
    var tokenReady: Boolean = false,
    var fingerprintUrl: String? = null,
) : Serializable {
    /**
     * Adds the resolved timeout to the current time and stores the result, in epoch milliseconds,
     * on the token; throws NullPointerException when clientToken is null.
     */
    fun updateExpiry() {
        val expires = UrlUtils.resolveTimeoutMillis(this)
        val timeUnit = UrlUtils.timeUnit
        val instance = Calendar.getInstance()
        // Sub-second units are truncated to whole seconds before adding, so 1500 ms adds 1 second
        // and 999 ms adds nothing; larger units are added directly to the matching Calendar field.
        when (timeUnit) {
            TimeUnit.NANOSECONDS -> instance.add(Calendar.SECOND, timeUnit.toSeconds(expires).toInt())
            TimeUnit.MICROSECONDS -> instance.add(Calendar.SECOND, timeUnit.toSeconds(expires).toInt())
            TimeUnit.MILLISECONDS -> instance.add(Calendar.SECOND, timeUnit.toSeconds(expires).toInt())
            TimeUnit.SECONDS -> instance.add(Calendar.SECOND, expires.toInt())
            TimeUnit.MINUTES -> instance.add(Calendar.MINUTE, expires.toInt())
            TimeUnit.HOURS -> instance.add(Calendar.HOUR, expires.toInt())
            TimeUnit.DAYS -> instance.add(Calendar.DAY_OF_MONTH, expires.toInt())
        }
        clientToken!!.expiryTimestampInMillis = instance.timeInMillis
    }

    override fun toString(): String {
        return "DomainData{" +
                "domain='" + domain + '\'' +
                ", clientToken=" + clientToken +
                ", userAgent='" + userAgent + '\'' +
                ", config=" + config +
                ", tokenReady=" + tokenReady +
                ", fingerprintURL='" + fingerprintUrl + '\'' +
                ", port=" + null +
                '}'
    }

    /**
     * Instances are equal when every constructor property matches; clientToken and config are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainData) return false
        if (domain != other.domain) return false
        if (userAgent != other.userAgent) return false
        if (clientToken != other.clientToken) return false
        if (config != other.config) return false
        if (tokenReady != other.tokenReady) return false
        if (fingerprintUrl != other.fingerprintUrl) return false
        if (!(null == null)) return false
        return true
    }

    /**
     * Built from the same properties that equals compares, with null optionals contributing 0, so
     * equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + tokenReady.hashCode()
        result = 31 * result + (fingerprintUrl?.hashCode() ?: 0)
        result = 31 * result
        return result
    }
}
