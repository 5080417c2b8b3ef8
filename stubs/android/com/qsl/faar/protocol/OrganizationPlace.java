// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.protocol;

/** A protocol bean the SDK caches by class. */
public class OrganizationPlace {
}
