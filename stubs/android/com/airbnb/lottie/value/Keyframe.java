// Stands in for com.airbnb.lottie.value.Keyframe (Lottie; its AAR needs AndroidX appcompat internals this
// build does not have): a type the project's code returns; no member of it is used.
package com.airbnb.lottie.value;

public class Keyframe<T> {}
