// Stand-in for Glide (com.github.bumptech.glide), published only as an Android AAR whose classes need
// Android resources and a generated module; members: the ones this project calls.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    final Lifecycle lifecycle;
    final RequestManagerTreeNode treeNode;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
