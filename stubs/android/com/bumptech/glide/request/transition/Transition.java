// Stand-in for Glide (an Android image-loading AAR whose engine needs the Android runtime's decoders and
// network; not usable here): the animation handed with a loaded resource.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
