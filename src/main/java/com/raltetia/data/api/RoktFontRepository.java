package com.raltetia.data.api;

import com.raltetia.core.model.init.IconItemModel;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Url;

/**
 * Font and icon lookups; both are suspend-style calls taking a full URL rather than a path.
 */
public abstract interface RoktFontRepository {
    public abstract Object getCustomFont(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * The key selects which icon item to return from the fetched resource.
     */
    public abstract Object getRoktIcons(@Url String url, String key, Continuation<? super IconItemModel> continuation);
}
