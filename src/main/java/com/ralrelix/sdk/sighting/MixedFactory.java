/*
 * One class implements many unrelated library callbacks, and classId chooses among branches in the
 * methods that have more than one. It builds proximity sightings from scanned keys and opens media
 * extractors and retrievers from file descriptors. It also supplies a rectangle outline and a
 * preference summary, builds default Settings, fills FrameMetadata from two version queries, and
 * reads measurement flags. Instances hold no state but classId, and each method works only on its
 * arguments and static values.
 */
package com.ralrelix.sdk.sighting;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import co.datadome.sdk.l;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.sdk.cache2.ClientKey;
import com.ralrelix.sdk.encoding.ServiceIdEncoder;
import com.ralrelix.sdk.establishedlocations.ServiceHelper;
import com.ralrelix.sdk.geo.Location2;
import com.ralrelix.sdk.scanning.ServiceIdScrambler;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzo;
import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznb;
import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zznz;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.measurement.zzol;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpm;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.measurement.internal.zzfh;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.gson.internal.ObjectConstructor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.md.camera.FrameMetadata;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Date;

import org.json.JSONObject;

/**
 * Shared implementation of several small factories and callbacks;
 * classId selects the behaviour where they differ.
 */
public class MixedFactory implements Shape, Preference.SummaryProvider, BaseKeyframeAnimation.KeyframesWrapper, FactoryPools.Factory, VideoDecoder.MediaInitializer, SightingFactory, DynamiteModule.VersionPolicy, zzfh, ComponentFactory, SettingsJsonTransform, ObjectConstructor {
    public static MixedFactory sSimpleSummaryProvider;

    /**
     * Chooses the branch in create with a container argument, in toString and in zza; the other
     * methods ignore it.
     */
    public final int classId;
    public MixedFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public Sighting createSighting(int rssi, ClientKey key) {
        // The key's data must be a byte array; it is encoded, then passed through the scrambler,
        // and the result becomes the service id.
        String hashedServiceId = ServiceIdScrambler.transformText(ServiceIdEncoder.encode((byte[]) key.data));
        Sighting sighting = new Sighting();
        // Fields the scan does not supply are zero and the date is the creation time, so only rssi
        // and the service id vary between sightings.
        sighting.setSequenceNumber(Long.valueOf(0));
        sighting.setVersion(Byte.valueOf((byte) 0));
        sighting.setServiceId(hashedServiceId);
        sighting.setTemperature(Integer.valueOf(0));
        sighting.setBatteryLevel(Integer.valueOf(0));
        sighting.setPayload("identifier");
        sighting.setDate(new Date());
        sighting.setRssi(rssi);
        sighting.setPacketFormat((byte) 1);
        return sighting;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        // The source must be a ParcelFileDescriptor, or the cast throws ClassCastException. This
        // method reads the descriptor but does not close it.
        ParcelFileDescriptor videoPfd = (ParcelFileDescriptor) source;
        extractor.setDataSource(videoPfd.getFileDescriptor());
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        ParcelFileDescriptor videoPfd = (ParcelFileDescriptor) source;
        retriever.setDataSource(videoPfd.getFileDescriptor());
    }

    @Override
    public Object construct() {
        // Returns a new empty deque on each call, so no two callers share one.
        return new ArrayDeque<>();
    }

    @Override
    public Settings buildFromJson(ServiceHelper json, JSONObject internalConfig) {
        // Both arguments are ignored, and the result equals defaultSettings.
        return defaultSettings(json);
    }

    public static Settings defaultSettings(ServiceHelper json) {
        // The first value is the current time plus 60*60*1000 = 3,600,000 ms, which is one hour;
        // every other value is fixed.
        return new Settings(System.currentTimeMillis() + 60 * 60 * 1000, new zzo(8, false),
                new DecodeJob.ReleaseManager(true, false, false), 10.0d, 1.2d, 60);
    }

    /**
     * Parses the toString form: "2.5" gives 2.5, and "abc" gives null. A null argument also gives
     * null, because the NullPointerException is caught.
     */
    public static Double tryParseDouble(Object o) {
        try {
            return Double.parseDouble(o.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FrameMetadata selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        final FrameMetadata result = new FrameMetadata();
        result.width = versions.zza(context, moduleId);
        int i = 0;
        result.height = versions.zzb(context, moduleId, true);
        // rotation is -1 when width is at least height, 1 when height is larger, and 0 when both
        // are zero. For example, 3 and 5 give 1, and 5 and 5 give -1.
        if (result.width != 0 || result.height != 0) {
            i = result.width >= result.height ? -1 : 1;
        }
        result.rotation = i;
        return result;
    }

    @Override
    public float getStartDelayProgress() {
        return 0;
    }

    @Override
    public float getEndProgress() {
        return 1;
    }

    public boolean isCachedValueEnabled(float v) {
        throw new IllegalStateException("not implemented");
    }

    public boolean isValueChanged(float v) {
        return false;
    }

    public boolean isPrecomputedText(CharSequence text) {
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Case-insensitive substring test using the default locale; for example, "Hello" and "ELL"
     * give true. If either argument is not a String, the result is false.
     */
    public boolean contains(Object object, Object object1) {
        if ((object instanceof String) && (object1 instanceof String)) {
            String s = object.toString();
            String s1 = object1.toString();
            if (s.toLowerCase().contains(s1.toLowerCase()))
                return true;
        }
        return false;
    }

    /**
     * Strings are compared ignoring case; other values use equals on the first argument, which
     * must not be null.
     */
    public boolean checkEqual(Object object, Object object1) {
        if ((object instanceof String) && (object1 instanceof String)) {
            String s = object.toString();
            String s1 = object1.toString();
            return s.equalsIgnoreCase(s1);
        } else
            return object.equals(object1);
    }

    // Distance in meters
    public static float distanceBetween(Location2 location1, Location2 location2) {
        // Only the provider, latitude and longitude of each Location2 are copied into a platform
        // Location, and Location.distanceTo then computes the result.
        android.location.Location loc1 = new android.location.Location(location1.provider);
        loc1.setLatitude(location1.latitude);
        loc1.setLongitude(location1.longitude);
        android.location.Location loc2 = new android.location.Location(location2.provider);
        loc2.setLatitude(location2.latitude);
        loc2.setLongitude(location2.longitude);
        return loc1.distanceTo(loc2);
    }

    @Override
    public Object create(l componentContainer) {
        // classId 26 delegates to the analytics connector registrar. Any other id fetches
        // MlKitContext from the container and returns a new MixedProvider(1).
        switch(classId){
            case 26:{
                return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
            }
            default:{
                MlKitContext mlKitContext = (MlKitContext) componentContainer.get(MlKitContext.class);
                return new MixedProvider(1);
            }
        }
    }

    @Override
    public Object create() {
        // A new LockedResource is returned on each call, which is what the FactoryPools.Factory
        // contract needs.
        return new LockedResource();
    }

    @Override
    public String toString() {
        // Only classId 2 has its own name; any other id falls back to Object.toString.
        switch(classId){
            case 2:{
                return "RectangleShape";
            }
        }
        return super.toString();
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Because of the cast, this provider works only for EditTextPreference, whose text becomes
        // the summary when it is non-empty.
        EditTextPreference preference1 = (EditTextPreference) preference;
        String s = preference1.getText();
        // The "not set" string is returned only when the preference holds no text.
        if (TextUtils.isEmpty(s)) {
            Context context = preference1.mContext;
            int not_set = R.string.not_set;
            s = context.getString(not_set);
        }
        return s;
    }

    @Override
    public Outline createOutline_Pq9zytI(long l, LayoutDirection layoutDirection, Density density) {
        // The rectangle is anchored at Offset.Zero; layout direction and density are not used.
        return new Outline.Rectangle(RectKt.Rect_tz77jQw(Offset.Zero, l));
    }

    @Override
    public Object zza() {
        // Each classId reads one flag: it first calls get on a holder, then reads the value.
        // Boolean and Long values are unboxed and reboxed, so a null value throws
        // NullPointerException. Case 19 narrows its Long to int, so 4294967297 becomes 1. Any id
        // outside 14 to 24 falls to the default flag.
        switch(classId){
            case 14:{
                zznx.zza.get();
                return Boolean.valueOf(((Boolean) zznz.zzc.zza()).booleanValue());
            }
            case 15:{
                zzmz.zza.get();
                return (String) zznb.zzj.zza();
            }
            case 16:{
                zzmz.zza.get();
                return Long.valueOf(((Long) zznb.zzx.zza()).longValue());
            }
            case 17:{
                zznk.zza.get();
                return Boolean.valueOf(((Boolean) zznm.zzc.zza()).booleanValue());
            }
            case 18:{
                zznk.zza.get();
                return Boolean.valueOf(((Boolean) zznm.zzd.zza()).booleanValue());
            }
            case 19:{
                zzmz.zza.get();
                return (int)((Long)(zznb.zzl.zza())).longValue();
            }
            case 20:{
                zzmz.zza.get();
                return Long.valueOf(((Long) zznb.zzac.zza()).longValue());
            }
            case 21:{
                zzov.zza.get();
                return Boolean.valueOf(((Boolean) zzox.zza.zza()).booleanValue());
            }
            case 22:{
                zzmz.zza.get();
                return (String) zznb.zzz.zza();
            }
            case 23:{
                zzpg.zza.get();
                return Boolean.valueOf(((Boolean) zzpi.zze.zza()).booleanValue());
            }
            case 24:{
                zzpm.zza.get();
                return Boolean.valueOf(((Boolean) zzpo.zzb.zza()).booleanValue());
            }
            default:{
                zzoj.zza.get();
                return Boolean.valueOf(((Boolean) zzol.zzb.zza()).booleanValue());
            }
        }
    }
}
