// Stand-in for Glide (com.github.bumptech.glide), published only as an Android AAR whose classes need
// Android resources and a generated module; members: the ones this project calls.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
