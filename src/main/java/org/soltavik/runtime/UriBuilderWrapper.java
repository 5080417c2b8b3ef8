/*
 * Wraps one delegate whose type comes from the constructor: a Uri.Builder, a PrefsWrapper, a weak
 * WebView reference, an observable timeout, a key function, a ScrollLayoutView or another wrapper.
 * Each method casts delegate to the type it needs. A wrapper holding another WebView wrapper runs
 * script results in that WebView while it still exists.
 */
package org.soltavik.runtime;

import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import com.urbanairship.ResultCallback;
import com.urbanairship.android.layout.model.BaseModel$Listener;
import com.urbanairship.android.layout.view.ScrollLayoutView;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableTimeout;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class UriBuilderWrapper implements BaseModel$Listener, ResultCallback, BiConsumer, Function {
    public Object delegate;

    public UriBuilderWrapper(Object obj) {
        this.delegate = obj;
    }

    public UriBuilderWrapper(SharedPreferences sharedPreferences){
        PrefsWrapper delegate = new PrefsWrapper(sharedPreferences);
        this.delegate = delegate;
    }

    public UriBuilderWrapper(String uri) {
        // A null URI leaves delegate null, which turns both path methods into no-ops and makes
        // build return null.
        if (uri != null) {
            this.delegate = Uri.parse(uri).buildUpon();
        }
    }

    public UriBuilderWrapper(WebView view) {
        // Held weakly, so this wrapper does not keep the WebView alive; the view may be gone by
        // the time a result arrives.
        this.delegate = new WeakReference(view);
    }

    /**
     * Stores the value under the key the delegate function computes from it; a duplicate key
     * replaces the earlier value.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((Map) obj).put(((io.reactivex.functions.Function) this.delegate).apply(obj2), obj2);
    }

    public void appendEncodedPath(String path) {
        Uri.Builder b = (Uri.Builder) this.delegate;
        if (b != null) {
            b.appendEncodedPath(path);
        }
    }

    public void appendPath(String path) {
        Uri.Builder b = (Uri.Builder) this.delegate;
        if (b != null) {
            b.appendPath(path);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The item is passed as a one-element array, and a null result throws
        // NullPointerException.
        Object apply = ((ObservableTimeout) this.delegate).itemTimeoutIndicator.apply(new Object[]{obj});
        Functions.requireNonNull(apply, "The combiner returned a null value");
        return apply;
    }

    public Uri build() {
        Uri.Builder b = (Uri.Builder) this.delegate;
        return b == null ? null : b.build();
    }

    // The delegate is another wrapper holding a weak reference to the WebView.
    @Override
    public void onResult(Object obj) {
        WebView webView;
        String str = (String) obj;
        // A null script, or a WebView already collected, does nothing, and the null callback
        // discards the script's result.
        if (str != null) {
            if ((webView = (WebView)((WeakReference)((UriBuilderWrapper)this.delegate).delegate).get()) != null) {
                webView.evaluateJavascript(str, null);
            }
        }
    }

    @Override
    public void setEnabled(boolean z) {
        ((ScrollLayoutView) this.delegate).setEnabled(z);
    }

    /**
     * true shows the scroll view and false sets it to GONE.
     */
    @Override
    public void setVisibility(boolean z) {
        ((ScrollLayoutView) this.delegate).setVisibility(z ? 0 : 8);
    }
}
