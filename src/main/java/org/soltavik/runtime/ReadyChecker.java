/*
 * Default isEnabled reports the domain data's tokenReady flag, or false when there is none;
 * implementers must also be DomainDataProvider.
 */
package org.soltavik.runtime;

public interface ReadyChecker {
    default boolean isEnabled(){
        DomainData domainData = ((DomainDataProvider) this).getDomainData2();
        return domainData!=null? domainData.tokenReady:false;
    }
}
