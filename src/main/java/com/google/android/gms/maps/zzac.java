/*
 * Implements one Android Parcelable.Creator that serves many parcelable types and picks among them
 * by the integer classId fixed at construction. createFromParcel gets the end offset of a
 * length-bounded object region from zzjr.validateObjectHeader. It then loops, reading an int
 * header for each field and switching on the header's low 16 bits as the field id. Each known id
 * is read with the matching zzjr helper, each unknown id goes to zzjr.skipUnknownField, and
 * zzjr.ensureAtEnd runs before the result object is built. newArray uses the same classId to
 * allocate a typed array, and ids 0 to 28 each name one type while any other id falls to the
 * ShippingAddressRequirements branch in both methods.
 */
package com.google.android.gms.maps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.mlkit_vision_common.zzjr;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.zzc;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

/**
 * The id is read on every call and is never reassigned, so one instance only ever produces one
 * type. Both methods map each id to a type, and the two mappings must agree. Adding a type
 * therefore means adding a case with the same number in createFromParcel and in newArray.
 */
public final class zzac implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int $r8$classId;

    /**
     * The id is stored without any range check. A value outside 0 to 28, such as 29 or -1, does
     * not fail here. It selects the ShippingAddressRequirements branch in both methods.
     */
    public zzac(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * The parcel's read position must sit at the start of an object written in this field-tagged
     * layout. The loop stops once dataPosition reaches end, and ensureAtEnd is then given that
     * same end, so a caller can go on reading whatever follows the object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case declares its own locals with initial values. A field id that never appears in
        // the parcel leaves that initial value in the built object, so changing an initializer
        // changes what an absent field means.
        switch (this.$r8$classId) {
            case 0: {
                // end is the parcel offset where this object's region stops, as returned by
                // zzjr.validateObjectHeader. Every read in this case is bounded by it through the
                // loop condition.
                int end = zzjr.validateObjectHeader(parcel);
                int field4 = 0;
                int field23 = 0;
                // These byte locals start at -1, not 0. A flag that never appears therefore
                // reaches zza.zzb as -1 and stays distinct from any 0 or 1 that a writer put in
                // the parcel.
                byte field2 = -1;
                byte field3 = -1;
                CameraPosition cameraPosition = null;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                byte field19 = -1;
                Float field16 = null;
                Float field17 = null;
                LatLngBounds latLngBounds = null;
                Integer field20 = null;
                String field21 = null;
                // Fields may arrive in any order. A repeated id overwrites the earlier value,
                // because each case assigns to its local rather than accumulating.
                while (parcel.dataPosition() < end) {
                    // Reading the header moves the position past it. The same header value is then
                    // passed to whichever helper reads the field.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as an unsigned value, so higher
                    // bits never affect which case runs. For example, a header of 0x00040005 casts
                    // to 5 and selects the CameraPosition case.
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.readByte(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readByte(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.readInt(parcel, header);
                            break;
                        case 5:
                            // A nested parcelable is built through its type's own CREATOR, so its
                            // inner layout is handled outside this switch. If id 5 is absent,
                            // cameraPosition stays null.
                            cameraPosition = (CameraPosition) zzjr.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            field6 = zzjr.readByte(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.readByte(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.readByte(parcel, header);
                            break;
                        case 9:
                            field9 = zzjr.readByte(parcel, header);
                            break;
                        case 10:
                            field10 = zzjr.readByte(parcel, header);
                            break;
                        case 11:
                            field11 = zzjr.readByte(parcel, header);
                            break;
                        case 12:
                            field12 = zzjr.readByte(parcel, header);
                            break;
                        // Ids 1, 13 and 22 have no case here. Fields with those ids go to
                        // skipUnknownField and never reach GoogleMapOptions.
                        case 14:
                            field14 = zzjr.readByte(parcel, header);
                            break;
                        case 15:
                            field15 = zzjr.readByte(parcel, header);
                            break;
                        case 16:
                            // Float objects can be null, so ids 16 and 17 stay null when absent
                            // instead of becoming 0.0f.
                            field16 = zzjr.readFloatObject(parcel, header);
                            break;
                        case 17:
                            field17 = zzjr.readFloatObject(parcel, header);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) zzjr.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            field19 = zzjr.readByte(parcel, header);
                            break;
                        case 20:
                            field20 = zzjr.readIntegerObject(parcel, header);
                            break;
                        case 21:
                            field21 = zzjr.createString(parcel, header);
                            break;
                        case 23:
                            field23 = zzjr.readInt(parcel, header);
                            break;
                        default:
                            // An unknown id is skipped rather than rejected, so a parcel may carry
                            // fields this reader does not handle. The loop only ends if
                            // skipUnknownField moves the position forward.
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // This runs once the loop has consumed the region. The same end limit is passed so
                // it can be compared with the current position.
                zzjr.ensureAtEnd(parcel, end);
                // The fields below are assigned directly after construction, so their final values
                // come from the parcel locals rather than from the constructor argument.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                // zzd and zzo through zzt get these values first, and each is assigned again from
                // the parcel locals further down. Their final values are therefore the values
                // read, or the initial values of the locals.
                googleMapOptions.zzd = -1;
                googleMapOptions.zzo = null;
                googleMapOptions.zzp = null;
                googleMapOptions.zzq = null;
                googleMapOptions.zzs = null;
                googleMapOptions.zzt = null;
                // Ids 2 and 3 pass through zza.zzb before they are stored. When neither field is
                // present, the argument is the initial -1.
                googleMapOptions.zzb = com.google.android.gms.maps.internal.zza.zzb(field2);
                googleMapOptions.zzc = com.google.android.gms.maps.internal.zza.zzb(field3);
                // zzd ends as the id-4 int. If the parcel has no id 4, it ends as 0, since field4
                // starts at 0.
                googleMapOptions.zzd = field4;
                googleMapOptions.zze = cameraPosition;
                googleMapOptions.zzf = com.google.android.gms.maps.internal.zza.zzb(field6);
                googleMapOptions.zzg = com.google.android.gms.maps.internal.zza.zzb(field7);
                googleMapOptions.zzh = com.google.android.gms.maps.internal.zza.zzb(field8);
                googleMapOptions.zzi = com.google.android.gms.maps.internal.zza.zzb(field9);
                googleMapOptions.zzj = com.google.android.gms.maps.internal.zza.zzb(field10);
                googleMapOptions.zzk = com.google.android.gms.maps.internal.zza.zzb(field11);
                googleMapOptions.zzl = com.google.android.gms.maps.internal.zza.zzb(field12);
                // zzm and zzn take ids 14 and 15. Id 13 is never read, so no field sits between
                // zzl (id 12) and zzm.
                googleMapOptions.zzm = com.google.android.gms.maps.internal.zza.zzb(field14);
                googleMapOptions.zzn = com.google.android.gms.maps.internal.zza.zzb(field15);
                googleMapOptions.zzo = field16;
                googleMapOptions.zzp = field17;
                googleMapOptions.zzq = latLngBounds;
                // zzr takes id 19, and zzs, zzt and zzu take ids 20, 21 and 23. Ids and field
                // letters do not line up one to one, so check the case labels above when tracing a
                // field.
                googleMapOptions.zzr = com.google.android.gms.maps.internal.zza.zzb(field19);
                googleMapOptions.zzs = field20;
                googleMapOptions.zzt = field21;
                googleMapOptions.zzu = field23;
                return googleMapOptions;
            }
            // Unlike case 0, the byte locals here start at 0. An absent flag therefore reaches
            // zza.zzb as 0 instead of -1.
            case 1: {
                int end = zzjr.validateObjectHeader(parcel);
                StreetViewPanoramaCamera camera = null;
                String field3 = null;
                LatLng latLng = null;
                Integer field5 = null;
                StreetViewSource streetViewSource = null;
                byte field6 = 0;
                byte field7 = 0;
                byte field8 = 0;
                byte field9 = 0;
                byte field10 = 0;
                // This is the same bounded loop as case 0. Ids 2 through 11 are all handled, and
                // only ids outside that range reach skipUnknownField.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            camera = (StreetViewPanoramaCamera) zzjr.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            latLng = (LatLng) zzjr.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            field5 = zzjr.readIntegerObject(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.readByte(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.readByte(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.readByte(parcel, header);
                            break;
                        case 9:
                            field9 = zzjr.readByte(parcel, header);
                            break;
                        case 10:
                            field10 = zzjr.readByte(parcel, header);
                            break;
                        case 11:
                            // The StreetViewSource sits at id 11, after the byte flags. Matching
                            // is by id, so the field's position in the parcel does not matter.
                            streetViewSource = (StreetViewSource) zzjr.createParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
                // A single Boolean.TRUE reference is shared by the four flag fields until they are
                // replaced.
                Boolean defaultFlag = Boolean.TRUE;
                streetViewPanoramaOptions.zze = defaultFlag;
                streetViewPanoramaOptions.zzf = defaultFlag;
                streetViewPanoramaOptions.zzg = defaultFlag;
                streetViewPanoramaOptions.zzh = defaultFlag;
                streetViewPanoramaOptions.zzj = StreetViewSource.DEFAULT;
                // Ids map to fields as 2 to zza_2, 3 to zzb, 4 to zzc, 5 to zzd and 11 to zzj. The
                // assignments here are not in id order, so match them by local name.
                streetViewPanoramaOptions.zza_2 = camera;
                streetViewPanoramaOptions.zzc = latLng;
                streetViewPanoramaOptions.zzd = field5;
                streetViewPanoramaOptions.zzb = field3;
                // Each converted byte replaces the Boolean.TRUE set above. The converted values
                // for ids 6 to 9 are what the returned object holds.
                streetViewPanoramaOptions.zze = com.google.android.gms.maps.internal.zza.zzb(field6);
                streetViewPanoramaOptions.zzf = com.google.android.gms.maps.internal.zza.zzb(field7);
                streetViewPanoramaOptions.zzg = com.google.android.gms.maps.internal.zza.zzb(field8);
                streetViewPanoramaOptions.zzh = com.google.android.gms.maps.internal.zza.zzb(field9);
                // zzi gets no default above. It receives only the converted id-10 byte, which is 0
                // before conversion when id 10 is absent.
                streetViewPanoramaOptions.zzi = com.google.android.gms.maps.internal.zza.zzb(field10);
                streetViewPanoramaOptions.zzj = streetViewSource;
                return streetViewPanoramaOptions;
            }
            // Builds zzae from eleven fields with ids 2 through 12. The constructor receives them
            // in ascending id order.
            case 2: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zzno field4 = null;
                String field7 = null;
                zzbd field8 = null;
                zzbd field10 = null;
                zzbd field12 = null;
                // Longs default to 0 and the boolean to false. An absent field cannot be told
                // apart from one written with those values.
                long field5 = 0L;
                long field9 = 0L;
                long field11 = 0L;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            field4 = (zzno) zzjr.createParcelable(parcel, header, zzno.CREATOR);
                            break;
                        case 5:
                            field5 = zzjr.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.createString(parcel, header);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a zzbd built with zzbd.CREATOR. They
                            // differ only by id, so swapping two case labels would silently swap
                            // the objects without a compile error.
                            field8 = (zzbd) zzjr.createParcelable(parcel, header, zzbd.CREATOR);
                            break;
                        case 9:
                            field9 = zzjr.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = (zzbd) zzjr.createParcelable(parcel, header, zzbd.CREATOR);
                            break;
                        case 11:
                            field11 = zzjr.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = (zzbd) zzjr.createParcelable(parcel, header, zzbd.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Only the three zzbd objects and the zzno at id 4 are nested parcelables. Every
                // other field is a plain string, long or boolean.
                zzjr.ensureAtEnd(parcel, end);
                return new zzae(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // The only known field is a Bundle at id 1. Every other id is skipped, so an empty
            // region yields zzaj with a null bundle.
            case 3: {
                int end = zzjr.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        zzjr.skipUnknownField(parcel, header);
                    } else {
                        bundle = zzjr.createBundle(parcel, header);
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                return new zzaj(bundle);
            }
            // This has the same shape as case 3, but the Bundle sits at id 2. A parcel written for
            // one of the two reads as an empty bundle through the other.
            case 4: {
                int end = zzjr.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        zzjr.skipUnknownField(parcel, header);
                    } else {
                        bundle = zzjr.createBundle(parcel, header);
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                return new zzbc(bundle);
            }
            // Builds zzbd from ids 2 to 5, with id 3 holding a nested zzbc read through
            // zzbc.CREATOR. The constructor takes string, zzbc, string and long in id order.
            case 5: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                zzbc field3 = null;
                String field4 = null;
                long field5 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = (zzbc) zzjr.createParcelable(parcel, header, zzbc.CREATOR);
                            break;
                        case 4:
                            field4 = zzjr.createString(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.readLong(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                return new zzbd(field2, field3, field4, field5);
            }
            // Ids here start at 1, and the constructor does not take them in id order.
            case 6: {
                int end = zzjr.validateObjectHeader(parcel);
                String field1 = null;
                long field2 = 0L;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.createString(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readInt(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // zzmu receives the id-3 int first, then the id-1 string, then the id-2 long.
                return new zzmu(field3, field1, field2);
            }
            // Ids run from 2 to 36, and ids 17, 20 and 33 have no case, so those fields go to
            // skipUnknownField. The constructor below lists the remaining 32 locals in ascending
            // id order.
            case 7: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                long field6 = 0L;
                long field7 = 0L;
                long field13 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                long field29 = 0L;
                long field34 = 0L;
                // field9 and field16 default to true. An absent id 9 or 16 yields true, while
                // every other absent boolean here yields false.
                boolean field9 = true;
                boolean field16 = true;
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                // field11 starts at -2147483648L rather than 0, so an absent id 11 gives that
                // value instead of 0.
                long field11 = -2147483648L;
                // These four strings start as empty strings, not null. Absent ids 25, 26, 31 and
                // 36 give empty strings, while the other absent strings stay null.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                // field30 is the only int with a non-zero default. An absent id 30 gives 100.
                int field30 = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.createString(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.createString(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.readLong(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.createString(parcel, header);
                            break;
                        case 9:
                            field9 = zzjr.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = zzjr.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = zzjr.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = zzjr.createString(parcel, header);
                            break;
                        case 13:
                            field13 = zzjr.readLong(parcel, header);
                            break;
                        case 14:
                            field14 = zzjr.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = zzjr.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = zzjr.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = zzjr.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = zzjr.createString(parcel, header);
                            break;
                        case 21: {
                            // Nullable boolean: an empty field stands for null.
                            int size = zzjr.readSize(parcel, header);
                            // A zero size means nothing was written after the header, so no int is
                            // read and the position is already at the next header.
                            if (size == 0) {
                                field21 = null;
                                break;
                            }
                            // zzjr.zza is given the field size and 4 before the read. Four is the
                            // byte width of the int read next.
                            zzjr.zza(parcel, size, 4);
                            // Any non-zero int counts as true. For example, 1 or 5 gives true, and
                            // only 0 gives false.
                            field21 = parcel.readInt() != 0;
                            break;
                        }
                        case 22:
                            field22 = zzjr.readLong(parcel, header);
                            break;
                        case 23:
                            // field23 starts null, unlike the wallet lists in case 15. An absent
                            // id 23 passes null to zzo.
                            field23 = zzjr.createStringList(parcel, header);
                            break;
                        case 24:
                            field24 = zzjr.createString(parcel, header);
                            break;
                        case 25:
                            field25 = zzjr.createString(parcel, header);
                            break;
                        case 26:
                            field26 = zzjr.createString(parcel, header);
                            break;
                        case 27:
                            field27 = zzjr.createString(parcel, header);
                            break;
                        case 28:
                            field28 = zzjr.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = zzjr.readLong(parcel, header);
                            break;
                        case 30:
                            field30 = zzjr.readInt(parcel, header);
                            break;
                        case 31:
                            field31 = zzjr.createString(parcel, header);
                            break;
                        case 32:
                            field32 = zzjr.readInt(parcel, header);
                            break;
                        case 34:
                            field34 = zzjr.readLong(parcel, header);
                            break;
                        case 35:
                            field35 = zzjr.createString(parcel, header);
                            break;
                        case 36:
                            field36 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Arguments follow ascending id order, 32 of them. A new field needs its local
                // placed at the matching position in this call.
                return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            // Primitive and boxed types are mixed here. Id 3 is a long defaulting to 0, while ids
            // 4, 5 and 8 are boxed and stay null when absent.
            case 8: {
                int end = zzjr.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                long field3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.readLongObject(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.readFloatObject(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.createString(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.createString(parcel, header);
                            break;
                        case 8: {
                            // Nullable double: an empty field stands for null.
                            int size = zzjr.readSize(parcel, header);
                            // A field written with zero size gives null, which is distinct from a
                            // written 0.0.
                            if (size == 0) {
                                field8 = null;
                                break;
                            }
                            // zzjr.zza is given the size and 8 before the read. Eight is the byte
                            // width of the double read next.
                            zzjr.zza(parcel, size, 8);
                            field8 = parcel.readDouble();
                            break;
                        }
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Arguments follow id order from 1 to 8, so field3 sits third even though its
                // local is declared last.
                return new zzno(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Ids 1 and 2 are ints and id 3 is an Intent built through Intent.CREATOR. zaa
            // receives them in that order, with a null Intent when id 3 is absent.
            case 9: {
                int end = zzjr.validateObjectHeader(parcel);
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) zzjr.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                return new zaa(field1, field2, intent);
            }
            case 10: {
                int end = zzjr.validateObjectHeader(parcel);
                ArrayList list = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = zzjr.createStringList(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // zag receives the id-2 string before the id-1 list, the reverse of id order. The
                // list stays null when id 1 is absent.
                return new zag(field2, list);
            }
            case 11: {
                int end = zzjr.validateObjectHeader(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = (zat) zzjr.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // zai takes the id-1 int and the nested zat from id 2. The zat is null when id 2
                // is absent.
                return new zai(field1, field2);
            }
            case 12: {
                int end = zzjr.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                int field1 = 0;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) zzjr.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            field3 = (zav) zzjr.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // zak gets the int, ConnectionResult and zav from ids 1 to 3 in id order. Either
                // object is null when its id is absent.
                return new zak(field1, connectionResult, field3);
            }
            case 13: {
                int end = zzjr.validateObjectHeader(parcel);
                String field4 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // ButtonOptions is created empty, and its four fields are then assigned from ids 1
                // to 4 in order.
                ButtonOptions buttonOptions = new ButtonOptions();
                buttonOptions.zza = field1;
                buttonOptions.zzb = field2;
                buttonOptions.zzc = field3;
                // The id-4 string goes through zzah.checkNotNull before it is stored. With no id 4
                // in the parcel, field4 is still null at this call.
                com.google.android.gms.common.internal.zzah.checkNotNull(field4);
                buttonOptions.zzd = field4;
                return buttonOptions;
            }
            // Nine fields with ids 1 to 9 are copied one to one into zzc fields zza to zzi. Only
            // ids 2 and 3 are not strings.
            case 14: {
                int end = zzjr.validateObjectHeader(parcel);
                String field1 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                int field2 = 0;
                boolean field3 = false;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.createString(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.createString(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.createString(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.createString(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.createString(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.createString(parcel, header);
                            break;
                        case 9:
                            field9 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                zzc buttonData = new zzc();
                buttonData.zza = field1;
                buttonData.zzb = field2;
                buttonData.zzc = field3;
                buttonData.zzd = field4;
                buttonData.zze = field5;
                buttonData.zzf = field6;
                buttonData.zzg = field7;
                buttonData.zzh = field8;
                buttonData.zzi = field9;
                return buttonData;
            }
            case 15: {
                int end = zzjr.validateObjectHeader(parcel);
                // The six list locals start as empty ArrayLists. A list id missing from the parcel
                // gives CommonWalletObject an empty list rather than null.
                ArrayList messages = new ArrayList();
                ArrayList latLngs = new ArrayList();
                ArrayList labelValueRows = new ArrayList();
                // Ids 18 and 20 both hold UriData lists. The locals are named by id to keep them
                // apart in the constructor call.
                ArrayList uriDataList18 = new ArrayList();
                ArrayList textModules = new ArrayList();
                ArrayList uriDataList20 = new ArrayList();
                int field10 = 0;
                boolean field17 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                TimeInterval timeInterval = null;
                String field14 = null;
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.createString(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.createString(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.createString(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.createString(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.createString(parcel, header);
                            break;
                        case 9:
                            field9 = zzjr.createString(parcel, header);
                            break;
                        case 10:
                            field10 = zzjr.readInt(parcel, header);
                            break;
                        case 11:
                            // createTypedList replaces the preset empty list with the list read
                            // from the parcel, and the element type comes from the CREATOR passed
                            // in.
                            messages = zzjr.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case 12:
                            timeInterval = (TimeInterval) zzjr.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 13:
                            latLngs = zzjr.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            field14 = zzjr.createString(parcel, header);
                            break;
                        case 15:
                            field15 = zzjr.createString(parcel, header);
                            break;
                        case 16:
                            labelValueRows = zzjr.createTypedList(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 17:
                            field17 = zzjr.readBoolean(parcel, header);
                            break;
                        case 18:
                            uriDataList18 = zzjr.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        case 19:
                            textModules = zzjr.createTypedList(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 20:
                            uriDataList20 = zzjr.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Arguments follow ascending id order from 2 to 20, mixing strings, an int, lists,
                // a TimeInterval and a boolean, 19 in all.
                return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, messages, timeInterval, latLngs, field14, field15, labelValueRows, field17, uriDataList18, textModules, uriDataList20);
            }
            case 16: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // LabelValue gets id 2 in zza and id 3 in zzb. Either stays null when absent.
                LabelValue labelValue = new LabelValue();
                labelValue.zza = field2;
                labelValue.zzb = field3;
                return labelValue;
            }
            case 17: {
                int end = zzjr.validateObjectHeader(parcel);
                // labelValues starts as an empty list, so a row without id 4 passes an empty list
                // rather than null.
                ArrayList labelValues = new ArrayList();
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            labelValues = zzjr.createTypedList(parcel, header, LabelValue.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                return new LabelValueRow(field2, field3, labelValues);
            }
            case 18: {
                int end = zzjr.validateObjectHeader(parcel);
                // field7 defaults to -1 and is the only int in this case that does not default to
                // 0.
                int field7 = -1;
                long field6 = 0L;
                String field3 = null;
                int field2 = 0;
                double field4 = 0.0;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.readDouble(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.createString(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.readInt(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Fields zza to zzf take ids 2 to 7 in order: int, String, double, String, long,
                // int.
                LoyaltyPointsBalance loyaltyPointsBalance = new LoyaltyPointsBalance();
                loyaltyPointsBalance.zza = field2;
                loyaltyPointsBalance.zzb = field3;
                loyaltyPointsBalance.zzc = field4;
                loyaltyPointsBalance.zzd = field5;
                loyaltyPointsBalance.zze = field6;
                loyaltyPointsBalance.zzf = field7;
                return loyaltyPointsBalance;
            }
            // Only ids 2, 3 and 5 are read. Id 4 has no case and is skipped, so LoyaltyPoints
            // fields zza, zzb and zzc map to ids 2, 3 and 5.
            case 19: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                LoyaltyPointsBalance loyaltyPointsBalance = null;
                TimeInterval timeInterval = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            loyaltyPointsBalance = (LoyaltyPointsBalance) zzjr.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                            break;
                        case 5:
                            timeInterval = (TimeInterval) zzjr.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                LoyaltyPoints loyaltyPoints = new LoyaltyPoints();
                loyaltyPoints.zza = field2;
                loyaltyPoints.zzb = loyaltyPointsBalance;
                loyaltyPoints.zzc = timeInterval;
                return loyaltyPoints;
            }
            case 20: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Cases 16, 20 and 22 read the same two-string layout at ids 2 and 3 but build
                // different types. Only the classId decides which type is returned.
                TextModuleData textModuleData = new TextModuleData();
                textModuleData.zza = field2;
                textModuleData.zzb = field3;
                return textModuleData;
            }
            case 21: {
                int end = zzjr.validateObjectHeader(parcel);
                long field2 = 0L;
                long field3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.readLong(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // TimeInterval stores the two longs from ids 2 and 3, and each is 0 when absent.
                TimeInterval timeInterval = new TimeInterval();
                timeInterval.zza = field2;
                timeInterval.zzb = field3;
                return timeInterval;
            }
            case 22: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                UriData uriData = new UriData();
                uriData.zza = field2;
                uriData.zzb = field3;
                return uriData;
            }
            // Ids 5 and 6 both carry UriData. uriData5 goes to zzd and uriData6 goes to zze.
            case 23: {
                int end = zzjr.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                TimeInterval timeInterval = null;
                UriData uriData5 = null;
                UriData uriData6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            timeInterval = (TimeInterval) zzjr.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 5:
                            uriData5 = (UriData) zzjr.createParcelable(parcel, header, UriData.CREATOR);
                            break;
                        case 6:
                            uriData6 = (UriData) zzjr.createParcelable(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                WalletObjectMessage walletObjectMessage = new WalletObjectMessage();
                walletObjectMessage.zza = field2;
                walletObjectMessage.zzb = field3;
                walletObjectMessage.zzc = timeInterval;
                walletObjectMessage.zzd = uriData5;
                walletObjectMessage.zze = uriData6;
                return walletObjectMessage;
            }
            // Reads ids 1 to 8, three of them nested parcelables built through their own CREATORs.
            // Each value is copied into PaymentData fields zza to zzh in id order.
            case 24: {
                int end = zzjr.validateObjectHeader(parcel);
                String field1 = null;
                CardInfo cardInfo = null;
                UserAddress userAddress = null;
                PaymentMethodToken paymentMethodToken = null;
                String field5 = null;
                // Strings at ids 5 and 7 alternate with Bundles at ids 6 and 8. The assignments
                // below must follow the ids, not the types.
                Bundle field6 = null;
                String field7 = null;
                Bundle field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.createString(parcel, header);
                            break;
                        case 2:
                            cardInfo = (CardInfo) zzjr.createParcelable(parcel, header, CardInfo.CREATOR);
                            break;
                        case 3:
                            userAddress = (UserAddress) zzjr.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 4:
                            paymentMethodToken = (PaymentMethodToken) zzjr.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                            break;
                        case 5:
                            field5 = zzjr.createString(parcel, header);
                            break;
                        case 6:
                            field6 = zzjr.createBundle(parcel, header);
                            break;
                        case 7:
                            field7 = zzjr.createString(parcel, header);
                            break;
                        case 8:
                            field8 = zzjr.createBundle(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                PaymentData paymentData = new PaymentData();
                paymentData.zza = field1;
                paymentData.zzb = cardInfo;
                paymentData.zzc = userAddress;
                paymentData.zzd = paymentMethodToken;
                paymentData.zze = field5;
                paymentData.zzf = field6;
                paymentData.zzg = field7;
                paymentData.zzh = field8;
                return paymentData;
            }
            case 25: {
                int end = zzjr.validateObjectHeader(parcel);
                CardRequirements cardRequirements = null;
                PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
                TransactionInfo transactionInfo = null;
                String field10 = null;
                byte[] field12 = null;
                Bundle field11 = null;
                // field9 defaults to true, while the booleans at ids 1, 2 and 4 default to false.
                boolean field9 = true;
                boolean field1 = false;
                boolean field2 = false;
                boolean field4 = false;
                ShippingAddressRequirements shippingAddressRequirements = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = zzjr.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = zzjr.readBoolean(parcel, header);
                            break;
                        case 3:
                            cardRequirements = (CardRequirements) zzjr.createParcelable(parcel, header, CardRequirements.CREATOR);
                            break;
                        case 4:
                            field4 = zzjr.readBoolean(parcel, header);
                            break;
                        case 5:
                            shippingAddressRequirements = (ShippingAddressRequirements) zzjr.createParcelable(parcel, header, ShippingAddressRequirements.CREATOR);
                            break;
                        case 6:
                            // Id 6 is read as an Integer list and stays null when absent, unlike
                            // the lists in case 15.
                            field6 = zzjr.createIntegerList(parcel, header);
                            break;
                        case 7:
                            paymentMethodTokenizationParameters = (PaymentMethodTokenizationParameters) zzjr.createParcelable(parcel, header, PaymentMethodTokenizationParameters.CREATOR);
                            break;
                        case 8:
                            transactionInfo = (TransactionInfo) zzjr.createParcelable(parcel, header, TransactionInfo.CREATOR);
                            break;
                        case 9:
                            field9 = zzjr.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = zzjr.createString(parcel, header);
                            break;
                        case 11:
                            field11 = zzjr.createBundle(parcel, header);
                            break;
                        case 12:
                            field12 = zzjr.createByteArray(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
                paymentDataRequest.zza = field1;
                paymentDataRequest.zzb = field2;
                paymentDataRequest.zzc = cardRequirements;
                paymentDataRequest.zzd = field4;
                paymentDataRequest.zze = shippingAddressRequirements;
                paymentDataRequest.zzf = field6;
                paymentDataRequest.zzg = paymentMethodTokenizationParameters;
                paymentDataRequest.zzh = transactionInfo;
                paymentDataRequest.zzi = field9;
                paymentDataRequest.zzj = field10;
                // Ids 12 and 11 land in zzk and zzl respectively, so the byte array goes to zzk
                // and the Bundle to zzl.
                paymentDataRequest.zzk = field12;
                paymentDataRequest.zzl = field11;
                return paymentDataRequest;
            }
            case 26: {
                int end = zzjr.validateObjectHeader(parcel);
                String field3 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Field ids start at 2. The id-2 int is stored in zza and the id-3 string in zzb.
                PaymentMethodToken paymentMethodToken = new PaymentMethodToken();
                paymentMethodToken.zza = field2;
                paymentMethodToken.zzb = field3;
                return paymentMethodToken;
            }
            case 27: {
                int end = zzjr.validateObjectHeader(parcel);
                Bundle bundle = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = zzjr.createBundle(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // The constructor takes the id-2 int and then the id-3 Bundle, which stays null
                // when absent.
                return new PaymentMethodTokenizationParameters(field2, bundle);
            }
            case 28: {
                int end = zzjr.validateObjectHeader(parcel);
                int field4 = 0;
                String field2 = null;
                String field3 = null;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = zzjr.createString(parcel, header);
                            break;
                        case 3:
                            field3 = zzjr.createString(parcel, header);
                            break;
                        case 4:
                            field4 = zzjr.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = zzjr.readInt(parcel, header);
                            break;
                        default:
                            zzjr.skipUnknownField(parcel, header);
                            break;
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                // Written fully qualified because the imported zzaj used in case 3 is a different
                // class. The arguments interleave types as id-2 string, id-4 int, id-3 string,
                // id-5 int, which is not id order.
                return new com.google.android.gms.wallet.zzaj(field2, field4, field3, field5);
            }
            // Handles classId 29 and every other value outside 0 to 28. It reads a string list at
            // id 1 into ShippingAddressRequirements.
            default: {
                int end = zzjr.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        zzjr.skipUnknownField(parcel, header);
                    } else {
                        list = zzjr.createStringList(parcel, header);
                    }
                }
                zzjr.ensureAtEnd(parcel, end);
                ShippingAddressRequirements shippingAddressRequirements = new ShippingAddressRequirements();
                // zza gets null when id 1 is absent, since list starts null.
                shippingAddressRequirements.zza = list;
                return shippingAddressRequirements;
            }
        }
    }

    /**
     * Returns an array of the type that createFromParcel builds for the same classId, with every
     * slot null. A negative size throws NegativeArraySizeException, as Java array creation does.
     */
    @Override
    public final Object[] newArray(int size) {
        // These labels must stay case for case in step with createFromParcel. A mismatch would
        // hand callers arrays whose element type differs from the objects being created.
        switch (this.$r8$classId) {
            case 0:
                return new GoogleMapOptions[size];
            case 1:
                return new StreetViewPanoramaOptions[size];
            case 2:
                return new zzae[size];
            case 3:
                // This is the measurement-package zzaj, matching case 3 above.
                return new zzaj[size];
            case 4:
                return new zzbc[size];
            case 5:
                return new zzbd[size];
            case 6:
                return new zzmu[size];
            case 7:
                return new zzo[size];
            case 8:
                return new zzno[size];
            case 9:
                return new zaa[size];
            case 10:
                return new zag[size];
            case 11:
                return new zai[size];
            case 12:
                return new zak[size];
            case 13:
                return new ButtonOptions[size];
            case 14:
                return new zzc[size];
            case 15:
                return new CommonWalletObject[size];
            case 16:
                return new LabelValue[size];
            case 17:
                return new LabelValueRow[size];
            case 18:
                return new LoyaltyPointsBalance[size];
            case 19:
                return new LoyaltyPoints[size];
            case 20:
                return new TextModuleData[size];
            case 21:
                return new TimeInterval[size];
            case 22:
                return new UriData[size];
            case 23:
                return new WalletObjectMessage[size];
            case 24:
                return new PaymentData[size];
            case 25:
                return new PaymentDataRequest[size];
            case 26:
                return new PaymentMethodToken[size];
            case 27:
                return new PaymentMethodTokenizationParameters[size];
            case 28:
                // This is the wallet zzaj built in case 28, kept apart from the imported zzaj used
                // at id 3.
                return new com.google.android.gms.wallet.zzaj[size];
            default:
                // This default mirrors the default in createFromParcel, so an out-of-range id such
                // as 29 still gets an array matching the objects it produces.
                return new ShippingAddressRequirements[size];
        }
    }
}
