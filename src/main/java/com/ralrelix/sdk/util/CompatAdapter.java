/*
 * Bundles many unrelated library callbacks into one class. It holds tab indicator geometry
 * helpers, a Glide request manager factory and a video decoder initializer. It also holds a
 * Dynamite module version policy, a Gson object constructor, a log store that keeps nothing, a
 * zzai reader and a job callback that logs region errors. Only zza() looks at classId, which picks
 * the value to read; the static helpers work without an instance.
 */
package com.ralrelix.sdk.util;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder$ByteBufferInitializer$1;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.region.RegionManager;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznb;
import com.google.android.gms.internal.measurement.zzou;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzfh;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.metadata.FileLogStore;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.internal.ObjectConstructor;
import com.google.mlkit.md.camera.FrameMetadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.TreeSet;

public class CompatAdapter implements CreationExtras.Key, VideoDecoder.MediaInitializer, RequestManagerRetriever.RequestManagerFactory, CreationState, JobCallback, DynamiteModule.VersionPolicy, zzai, zzfh, FileLogStore, ObjectConstructor, JsonDeserializationContext {
    public static CompatAdapter instance;
    /**
     * Chooses the branch in zza(): 15 to 24 each read a different value, and any other number
     * takes the default branch.
     */
    public final int classId;

    public CompatAdapter(int classId) {
        this.classId = classId;
    }

    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View view) {
        // A null view yields an empty rectangle at the origin rather than an exception.
        if (view == null) {
            return new RectF();
        }
        // The tight indicator applies only when full-width mode is off and the view is a TabView;
        // otherwise the indicator spans the view's whole bounds.
        if (!tabLayout.tabIndicatorFullWidth && view instanceof TabLayout.TabView) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Narrow content is widened to 24dp. At density 2 that is 48 pixels, so a tab from x
            // 100 to 300 gets an indicator from 176 to 224 around its center at 200.
            int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            // Integer division rounds the center toward zero when the sum is odd.
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            int halfWidth = contentWidth / 2;
            return new RectF(centerX - halfWidth, centerY - contentHeight / 2, halfWidth + centerX, centerX / 2 + centerY);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static Path getPath(float startX, float startY, float endX, float endY) {
        // Builds a path with one straight segment from start to end; no closing or curve is added.
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static long getUnspecified_0d7_KjU() {
        // Color.Unspecified, whose packed value Java cannot read from Compose's value class
        return 16L;
    }

    @Override // com.ralrelix.sdk.util.CreationState
    public void accept(Object value) {
    }

    @Override // com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // Each call returns a new manager bound to the given lifecycle and tree node; no manager
        // is reused.
        return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public void closeLogFile() {
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call gives a new empty TreeSet, so elements added to it must be mutually comparable
        // under natural ordering.
        return new TreeSet();
    }

    @Override // com.google.gson.JsonDeserializationContext
    public Object deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type typeOfT) {
        // The shrinker dropped this member (nothing deserializes through this class); the
        // interface still asks for it.
        throw new UnsupportedOperationException();
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public String getLogAsString() {
        return null;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaInitializer
    public void initializeExtractor(MediaExtractor mediaExtractor, Object data) throws IOException {
        // data must be a ByteBuffer or the cast throws ClassCastException; the buffer is wrapped
        // as the extractor's media source.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        mediaExtractor.setDataSource(new VideoDecoder$ByteBufferInitializer$1(byteBuffer));
    }

    @Override // com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaInitializer
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // Uses the same wrapping as initializeExtractor, here for the metadata retriever.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        mediaMetadataRetriever.setDataSource(new VideoDecoder$ByteBufferInitializer$1(byteBuffer));
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public FrameMetadata selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        // The result reuses FrameMetadata's fields: height holds the zzb version for the module,
        // width holds the zza version when the first is zero, and rotation records the choice.
        FrameMetadata frameMetadata = new FrameMetadata();
        int remoteVersion = versions.zzb(context, moduleId, true);
        frameMetadata.height = remoteVersion;
        if (remoteVersion != 0) {
            // A nonzero first version wins outright with rotation 1, and the second is never
            // queried; otherwise a nonzero second version gives -1, and when both are zero
            // rotation keeps its initial value.
            frameMetadata.rotation = 1;
        } else {
            int localVersion = versions.zza(context, moduleId);
            frameMetadata.width = localVersion;
            if (localVersion != 0) {
                frameMetadata.rotation = -1;
            }
        }
        return frameMetadata;
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable drawable) {
        // Both bounds follow the rules of calculateIndicatorWidthForTab, so a null title gives an
        // empty rectangle to interpolate from.
        RectF startIndicator = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicator = calculateIndicatorWidthForTab(tabLayout, endTitle);
        // Left and right edges are interpolated by offset between the two tabs' indicators,
        // truncated to int first, while top and bottom keep the drawable's current values.
        drawable.setBounds(AnimationUtils.lerp((int) startIndicator.left, offset, (int) endIndicator.left), drawable.getBounds().top, AnimationUtils.lerp((int) startIndicator.right, offset, (int) endIndicator.right), drawable.getBounds().bottom);
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public void writeToLog(long timestamp, String msg) {
    }

    @Override // com.google.android.gms.measurement.internal.zzai
    public Object zza() {
        // Cases 16 to 19 return a Long, 20 and 21 a String, and 22 to 24 a Boolean; 15 and the
        // default return an Integer narrowed from a Long, so values outside int range wrap.
        switch (this.classId) {
            case 15: {
                zzmz.zza.get();
                return Integer.valueOf((int) ((Long) zznb.zzn.zza()).longValue());
            }
            case 16: {
                zzmz.zza.get();
                Long value = (Long) zznb.zzs.zza();
                // getClass() throws NullPointerException when the stored value is null, so these
                // branches never return null.
                value.getClass();
                return value;
            }
            case 17: {
                zzmz.zza.get();
                Long value = (Long) zznb.zzas.zza();
                value.getClass();
                return value;
            }
            case 18: {
                zzmz.zza.get();
                Long value = (Long) zznb.zzd.zza();
                value.getClass();
                return value;
            }
            case 19: {
                zzmz.zza.get();
                Long value = (Long) zznb.zzah.zza();
                value.getClass();
                return value;
            }
            case 20: {
                zzmz.zza.get();
                return (String) zznb.zzi.zza();
            }
            case 21: {
                zzmz.zza.get();
                return (String) zznb.zze.zza();
            }
            case 22: {
                zzpn.zza.get();
                Boolean value = (Boolean) zzpp.zzb.zza();
                value.getClass();
                return value;
            }
            case 23: {
                zzou.zza.get();
                Boolean value = (Boolean) zzow.zza.zza();
                value.getClass();
                return value;
            }
            case 24: {
                zzpg.zza.get();
                Boolean value = (Boolean) zzpi.zzh.zza();
                value.getClass();
                return value;
            }
            default: {
                zzmz.zza.get();
                return Integer.valueOf((int) ((Long) zznb.zzal.zza()).longValue());
            }
        }
    }

    @Override // com.google.android.gms.measurement.internal.zzfh
    public String zza(String str, String str2) {
        // Returns null for any pair of arguments.
        return null;
    }

    @Override // com.ralrelix.sdk.util.JobCallback
    public long now() {
        // Wall-clock milliseconds since the epoch, so the value jumps if the device clock is
        // changed.
        return System.currentTimeMillis();
    }

    @Override // com.ralrelix.sdk.util.JobCallback
    public void onError(int statusCode, String errorMessage) {
        // The failure is only logged to RegionManager's logger; nothing is retried or rethrown.
        LoggerWrapper log = RegionManager.log;
        Object[] args = {Integer.valueOf(statusCode), errorMessage};
        log.logger.error("Error updating region, statusCode [{}], errorMessage", args);
    }
}
