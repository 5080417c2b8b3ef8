/*
 * Empty interface; implementers gain no methods or behavior from it.
 */
package io.norvomex.sdk;

public interface NorvoMexInterface {
}
