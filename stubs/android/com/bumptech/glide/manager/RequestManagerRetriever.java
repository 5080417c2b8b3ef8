// Stand-in for Glide (com.github.bumptech.glide), published only as an Android AAR whose classes need
// Android resources and a generated module; members: the ones this project calls.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return Glide.with(context);
    }

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context);
    }
}
