/*
 * Rebuilds one of thirty parcelable types from a Parcel, choosing the type by the integer fixed
 * when the creator is built. Ids 0, 3, 5, 6 and 8 to 15 pass the whole Parcel to the type's own
 * Parcel constructor. Ids 2, 4 and 7 read a flat run of values in a fixed order. The other ids
 * walk a bounded object whose fields each start with an int header carrying a field id; they send
 * each field to a zzjr reader and skip ids they do not know. newArray uses the same id-to-type
 * mapping, and in both methods any id outside 0 to 28 falls to the last type.
 */
package com.ralrelix.android

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.database.CursorWindow
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.v4.os.IResultReceiver
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import coil.memory.MemoryCache
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.analytics.AnalyticEvent
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.redirect.RedirectConfiguration
import com.ralrelix.internal.communication.InternalCommunication
import com.ralrelix.internal.orders.InternalPickup
import com.ralrelix.internal.places.InternalAttribute
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.internal.zax
import com.google.android.gms.internal.mlkit_vision_common.zzjr
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions

/**
 * Parcelable creator shared by several parcelable types; [classId] selects the type.
 */
class MultiTypeParcelCreator(@JvmField val classId: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object starting at the Parcel's current data position. The branch depends only on
     * classId, so data written by one type must be read by a creator built with that type's id, or
     * every later value is misread.
     */
    override fun createFromParcel(source: Parcel): Any? {
        when (classId) {
            0 -> {
                // Pickup's Parcel constructor reads its values in the same order that its
                // writeToParcel writes them.
                return Pickup(source)
            }

            // Each field here is found by its id rather than by its position, so fields may arrive
            // in any order and absent fields keep the defaults set below.
            1 -> {
                // The returned value is compared with dataPosition in the loop, so it marks where
                // this object's data ends and stops the walk from reading into whatever follows in
                // the Parcel.
                val end: Int = zzjr.validateObjectHeader(source)
                // Stays an empty list, never null, when field 3 is absent or has size zero.
                val listField3 = ArrayList<Any>()
                var floatField4 = 0.0f
                var floatField7 = 0.0f
                var intField5 = 0
                var intField6 = 0
                var flagField8 = false
                var flagField9 = false
                var flagField10 = false
                var intField11 = 0
                // Unlike listField3, this stays null when field 2 is absent, and PolygonOptions
                // receives that null.
                var latLngs: ArrayList<LatLng?>? = null
                var patternItems: ArrayList<PatternItem?>? = null
                // Each pass consumes exactly one field, either through a reader or through
                // skipUnknownField, so the position always moves forward toward end.
                while (source.dataPosition() < end) {
                    // The header is handed unchanged to every zzjr call below, so the reader for
                    // the field works from the same header that chose it.
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> latLngs =
                            zzjr.createTypedList(source, header, LatLng.CREATOR)

                        '\u0003' -> {
                            // readList needs a class loader to rebuild the list's elements, and
                            // the loader that loaded this creator is the one used.
                            val classLoader = MultiTypeParcelCreator::class.java.classLoader
                            // The field's size is taken before reading so that the end of the
                            // field can be computed from the starting position.
                            val size: Int = zzjr.readSize(source, header)
                            val dataPosition: Int = source.dataPosition()
                            // A size of zero means there is no payload. Nothing is read, and
                            // listField3 stays empty.
                            if (size != 0) {
                                source.readList(listField3, classLoader)
                                // Jumps to the recorded end of the field however many bytes
                                // readList consumed, so the next header is read from the right
                                // place; data starting at 120 with size 40 puts the next read at
                                // 160.
                                source.setDataPosition(dataPosition + size)
                            }
                        }

                        '\u0004' -> floatField4 = zzjr.readFloat(source, header)
                        '\u0005' -> intField5 = zzjr.readInt(source, header)
                        '\u0006' -> intField6 = zzjr.readInt(source, header)
                        '\u0007' -> floatField7 = zzjr.readFloat(source, header)
                        '\b' -> flagField8 = zzjr.readBoolean(source, header)
                        '\t' -> flagField9 = zzjr.readBoolean(source, header)
                        '\n' -> flagField10 = zzjr.readBoolean(source, header)
                        '\u000b' -> intField11 = zzjr.readInt(source, header)
                        '\u000c' -> patternItems = zzjr.createTypedList(
                            source,
                            header,
                            PatternItem.CREATOR
                        )

                        else -> zzjr.skipUnknownField(source, header)
                    }
                }
                // Runs once after the loop with the same end, before any object is built.
                zzjr.ensureAtEnd(source, end)
                // The argument order follows the constructor, not the field ids: field 2 comes
                // first, then fields 3 to 12 in order.
                return PolygonOptions(
                    latLngs,
                    listField3,
                    floatField4,
                    intField5,
                    intField6,
                    floatField7,
                    flagField8,
                    flagField9,
                    flagField10,
                    intField11,
                    patternItems
                )
            }

            2 -> {
                // Built empty, then given its receiver directly. No value besides one binder
                // reference is read for this type.
                val resultReceiver = ResultReceiver()
                // A null binder leaves mReceiver null.
                val binder = source.readStrongBinder()
                var receiver: IResultReceiver? = null
                if (binder != null) {
                    // queryLocalInterface returns the implementing object when the binder lives in
                    // this process, so that case uses the object directly and only a binder from
                    // another process is wrapped in a proxy.
                    val localInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR)
                    if (localInterface is IResultReceiver) {
                        receiver = localInterface
                    } else {
                        // Remote binder: talk to it through a proxy
                        val proxy = IResultReceiver.Stub.Proxy()
                        receiver = proxy
                        // The proxy holds the remote binder in mRemote, and it is already the
                        // receiver by the time the ResultReceiver is returned.
                        proxy.mRemote = binder
                    }
                }
                resultReceiver.mReceiver = receiver
                // The result wraps either the local IResultReceiver, a proxy around a remote
                // binder, or null.
                return resultReceiver
            }

            3 -> {
                // ActivityResult reads its own values from the Parcel, and this branch consumes
                // exactly what that constructor reads.
                return ActivityResult(source)
            }

            4 -> {
                // Values come in write order: an IntentSender, which must be present or !! throws,
                // then an optional Intent, then two ints.
                val intentSender = source.readParcelable<IntentSender>(
                    IntentSender::class.java.classLoader
                )!!
                val intent = source.readParcelable<Intent?>(Intent::class.java.classLoader)
                // The two trailing ints are read as arguments, so the first one read becomes the
                // third constructor argument and the second becomes the fourth.
                return IntentSenderRequest(
                    intentSender,
                    intent,
                    source.readInt(),
                    source.readInt()
                )
            }

            5 -> {
                return NavBackStackEntryState(
                    source
                )
            }

            6 -> {
                // ParcelImpl reads its own content from source. Ids 8 to 15 below do the same with
                // their own types.
                return ParcelImpl(source)
            }

            7 -> {
                // The layout is the key string, an entry count n, then n key/value string pairs.
                // Any null string makes !! throw.
                val key = source.readString()!!
                val extrasCount = source.readInt()
                // LinkedHashMap keeps entries in the order they were read. A negative count makes
                // its constructor throw IllegalArgumentException before the loop runs.
                val extras: MutableMap<String, String> = LinkedHashMap(
                    extrasCount
                )
                for (i in 0 until extrasCount) {
                    val entryKey = source.readString()!!
                    val entryValue = source.readString()!!
                    // A repeated key replaces the earlier value, so the map can hold fewer entries
                    // than the count.
                    extras[entryKey] = entryValue
                }
                return MemoryCache.Key(key, extras)
            }

            8 -> {
                return Adyen3DS2Configuration(source)
            }

            9 -> {
                return AnalyticEvent(source)
            }

            10 -> {
                return Environment(source)
            }

            11 -> {
                return EncryptedCard(source)
            }

            12 -> {
                return RedirectConfiguration(source)
            }

            13 -> {
                return InternalCommunication(source)
            }

            14 -> {
                return InternalPickup(source)
            }

            15 -> {
                return InternalAttribute(source)
            }

            16 -> {
                var intField1 = 0
                var intField2 = 0
                var bundle: Bundle? = null
                // This is the same bounded field walk as case 1, with three fields: ids 1 and 2
                // are ints and id 3 is a Bundle.
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    // The nested inequality chain works like a when. Each id is tested in turn,
                    // and any id not matched reaches skipUnknownField.
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                zzjr.skipUnknownField(source, header)
                            } else {
                                bundle = zzjr.createBundle(source, header)
                            }
                        } else {
                            intField2 = zzjr.readInt(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The arguments follow field ids 1, 2 and 3, and any missing field passes its
                // default of 0 or null.
                return GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle)
            }

            17 -> {
                var intField1 = 0
                var longField8: Long = 0
                var stringField2: String? = null
                var stringField3: String? = null
                var stringField4: String? = null
                var stringField5: String? = null
                var uri: Uri? = null
                var stringField7: String? = null
                var stringField9: String? = null
                var scopes: ArrayList<Scope?>? = null
                var stringField11: String? = null
                var stringField12: String? = null
                // There are twelve fields. Field 1 is an int, field 6 a Uri, field 8 a long and
                // field 10 a Scope list; every other field is a string. All of them default to
                // null or 0 when absent.
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = zzjr.readInt(source, header)
                        '\u0002' -> stringField2 = zzjr.createString(source, header)
                        '\u0003' -> stringField3 = zzjr.createString(source, header)
                        '\u0004' -> stringField4 = zzjr.createString(source, header)
                        '\u0005' -> stringField5 = zzjr.createString(source, header)
                        '\u0006' -> uri =
                            zzjr.createParcelable<Uri?>(source, header, Uri.CREATOR)

                        '\u0007' -> stringField7 = zzjr.createString(source, header)
                        '\b' -> longField8 = zzjr.readLong(source, header)
                        '\t' -> stringField9 = zzjr.createString(source, header)
                        '\n' -> scopes = zzjr.createTypedList(source, header, Scope.CREATOR)
                        '\u000b' -> stringField11 = zzjr.createString(source, header)
                        '\u000c' -> stringField12 = zzjr.createString(source, header)
                        else -> zzjr.skipUnknownField(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The arguments follow field ids 1 to 12 in order.
                return GoogleSignInAccount(
                    intField1,
                    stringField2,
                    stringField3,
                    stringField4,
                    stringField5,
                    uri,
                    stringField7,
                    longField8,
                    stringField9,
                    scopes,
                    stringField11,
                    stringField12
                )
            }

            18 -> {
                var intField1 = 0
                var flagField4 = false
                var flagField5 = false
                var flagField6 = false
                var stringField7: String? = null
                var stringField8: String? = null
                // The extensions arrive as a list, but the result receives them as a map built
                // after the walk.
                var extensions: ArrayList<GoogleSignInOptionsExtensionParcelable>? = null
                var stringField10: String? = null
                var scopes: ArrayList<Scope?>? = null
                var account: Account? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = zzjr.readInt(source, header)
                        '\u0002' -> scopes = zzjr.createTypedList(source, header, Scope.CREATOR)
                        '\u0003' -> account = zzjr.createParcelable<Account?>(
                            source,
                            header,
                            Account.CREATOR
                        )

                        '\u0004' -> flagField4 = zzjr.readBoolean(source, header)
                        '\u0005' -> flagField5 = zzjr.readBoolean(source, header)
                        '\u0006' -> flagField6 = zzjr.readBoolean(source, header)
                        '\u0007' -> stringField7 = zzjr.createString(source, header)
                        '\b' -> stringField8 = zzjr.createString(source, header)
                        '\t' -> extensions = zzjr.createTypedList(
                            source,
                            header,
                            GoogleSignInOptionsExtensionParcelable.CREATOR
                        )

                        '\n' -> stringField10 = zzjr.createString(source, header)
                        else -> zzjr.skipUnknownField(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The map is keyed by each extension's zab. When two extensions share a zab, the
                // later one in the list wins, and an absent field 9 gives an empty map rather than
                // null.
                val extensionMap = HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                if (extensions != null) {
                    for (extension in extensions) {
                        extensionMap[extension.zab] = extension
                    }
                }
                // The arguments follow field ids 1 to 8, then the map built from field 9, then
                // field 10.
                return GoogleSignInOptions(
                    intField1,
                    scopes,
                    account,
                    flagField4,
                    flagField5,
                    flagField6,
                    stringField7,
                    stringField8,
                    extensionMap,
                    stringField10
                )
            }

            19 -> {
                var intField1 = 0
                var stringField2: String? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            zzjr.skipUnknownField(source, header)
                        } else {
                            stringField2 = zzjr.createString(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // An absent field 1 gives 0, and an absent field 2 leaves the string null.
                return Scope(intField1, stringField2)
            }

            20 -> {
                var intField1 = 0
                var stringField2: String? = null
                var pendingIntent: PendingIntent? = null
                var connectionResult: ConnectionResult? = null
                // The fields are an int (1), a string (2), a PendingIntent (3) and a
                // ConnectionResult (4). Each parcelable is rebuilt through its own CREATOR.
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    zzjr.skipUnknownField(source, header)
                                } else {
                                    connectionResult = zzjr.createParcelable<ConnectionResult?>(
                                        source,
                                        header,
                                        ConnectionResult.CREATOR
                                    )
                                }
                            } else {
                                pendingIntent = zzjr.createParcelable<PendingIntent?>(
                                    source,
                                    header,
                                    PendingIntent.CREATOR
                                )
                            }
                        } else {
                            stringField2 = zzjr.createString(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The arguments follow field ids 1 to 4 in order.
                return Status(intField1, stringField2, pendingIntent, connectionResult)
            }

            21 -> {
                var intField1 = 0
                var intField3 = 0
                var descriptor: ParcelFileDescriptor? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                zzjr.skipUnknownField(source, header)
                            } else {
                                intField3 = zzjr.readInt(source, header)
                            }
                        } else {
                            // The file descriptor is rebuilt through ParcelFileDescriptor.CREATOR
                            // from field 2.
                            descriptor = zzjr.createParcelable<ParcelFileDescriptor?>(
                                source,
                                header,
                                ParcelFileDescriptor.CREATOR
                            )
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The result receives field 1, the descriptor from field 2, and field 3, in that
                // order.
                return BitmapTeleporter(intField1, descriptor, intField3)
            }

            22 -> {
                var bundle: Bundle? = null
                var index = 0
                var intField3 = 0
                var strings: Array<String>? = null
                var windows: Array<CursorWindow?>? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u03e8') {
                                        zzjr.skipUnknownField(source, header)
                                    } else {
                                        index = zzjr.readInt(source, header)
                                    }
                                } else {
                                    bundle = zzjr.createBundle(source, header)
                                }
                            } else {
                                intField3 = zzjr.readInt(source, header)
                            }
                        } else {
                            windows = zzjr.createTypedArray<CursorWindow?>(
                                source,
                                header,
                                CursorWindow.CREATOR
                            )
                        }
                    } else {
                        strings = zzjr.createStringArray(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                val dataHolder = DataHolder(index, strings, windows, intField3, bundle)
                // Map each name to its position
                dataHolder.zab = Bundle()
                // This mapping is rebuilt from zag after construction rather than read from the
                // Parcel. With zag equal to [a, b], the bundle maps a to 0 and b to 1, and a
                // repeated name keeps its last index.
                for (columnIndex in dataHolder.zag.indices) {
                    dataHolder.zab.putInt(dataHolder.zag.get(columnIndex), columnIndex)
                }
                // Running row offset for each window
                dataHolder.zac = IntArray(dataHolder.zah.size)
                // zac gets one entry per element of zah, and each entry records the running offset
                // before that window's contribution is added.
                var rowOffset: Int = 0
                for (windowIndex in dataHolder.zah.indices) {
                    dataHolder.zac[windowIndex] = rowOffset
                    rowOffset += dataHolder.zah[windowIndex].getNumRows() - (rowOffset - dataHolder.zah[windowIndex].getStartPosition())
                }
                return dataHolder
            }

            23 -> {
                var intField1 = 0
                var intField3 = 0
                var intField4 = 0
                var uri: Uri? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    zzjr.skipUnknownField(source, header)
                                } else {
                                    intField4 = zzjr.readInt(source, header)
                                }
                            } else {
                                intField3 = zzjr.readInt(source, header)
                            }
                        } else {
                            uri = zzjr.createParcelable<Uri?>(source, header, Uri.CREATOR)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The result receives field 1, the Uri from field 2, then fields 3 and 4.
                return WebImage(intField1, uri, intField3, intField4)
            }

            24 -> {
                var intField1 = 0
                var stringField2: String? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            zzjr.skipUnknownField(source, header)
                        } else {
                            stringField2 = zzjr.createString(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // Built from field 1 (int) and field 2 (string, null when absent).
                return ClientIdentity(intField1, stringField2)
            }

            25 -> {
                var intField1 = 0
                var invocations: ArrayList<MethodInvocation?>? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            zzjr.skipUnknownField(source, header)
                        } else {
                            // The list is rebuilt through MethodInvocation.CREATOR. It stays null
                            // when field 2 is absent.
                            invocations = zzjr.createTypedList<MethodInvocation?>(
                                source,
                                header,
                                MethodInvocation.CREATOR
                            )
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The result receives field 1 and the invocation list from field 2.
                return TelemetryData(intField1, invocations)
            }

            26 -> {
                val end: Int = zzjr.validateObjectHeader(source)
                var longField4: Long = 0
                var longField5: Long = 0
                var stringField6: String? = null
                var stringField7: String? = null
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var intField8 = 0
                // Unlike every other int in this branch, field 9 defaults to -1 when absent.
                var intField9 = -1
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = zzjr.readInt(source, header)
                        '\u0002' -> intField2 = zzjr.readInt(source, header)
                        '\u0003' -> intField3 = zzjr.readInt(source, header)
                        '\u0004' -> longField4 = zzjr.readLong(source, header)
                        '\u0005' -> longField5 = zzjr.readLong(source, header)
                        '\u0006' -> stringField6 = zzjr.createString(source, header)
                        '\u0007' -> stringField7 = zzjr.createString(source, header)
                        '\b' -> intField8 = zzjr.readInt(source, header)
                        '\t' -> intField9 = zzjr.readInt(source, header)
                        else -> zzjr.skipUnknownField(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // The arguments follow field ids 1 to 9 in order.
                return MethodInvocation(
                    intField1,
                    intField2,
                    intField3,
                    longField4,
                    longField5,
                    stringField6,
                    stringField7,
                    intField8,
                    intField9
                )
            }

            27 -> {
                var account: Account? = null
                var signInAccount: GoogleSignInAccount? = null
                var intField1 = 0
                var intField3 = 0
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    zzjr.skipUnknownField(source, header)
                                } else {
                                    signInAccount = zzjr.createParcelable<GoogleSignInAccount?>(
                                        source,
                                        header,
                                        GoogleSignInAccount.CREATOR
                                    )
                                }
                            } else {
                                intField3 = zzjr.readInt(source, header)
                            }
                        } else {
                            account = zzjr.createParcelable<Account?>(
                                source,
                                header,
                                Account.CREATOR
                            )
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // zat receives field 1, the Account from field 2, field 3, and the
                // GoogleSignInAccount from field 4.
                return zat(intField1, account, intField3, signInAccount)
            }

            28 -> {
                var connectionResult: ConnectionResult? = null
                var intField1 = 0
                var binder: IBinder? = null
                var flagField4 = false
                var flagField5 = false
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        zzjr.skipUnknownField(source, header)
                                    } else {
                                        flagField5 = zzjr.readBoolean(source, header)
                                    }
                                } else {
                                    flagField4 = zzjr.readBoolean(source, header)
                                }
                            } else {
                                connectionResult = zzjr.createParcelable<ConnectionResult?>(
                                    source,
                                    header,
                                    ConnectionResult.CREATOR
                                )
                            }
                        } else {
                            // Field 2 is read as a raw binder reference rather than as a
                            // parcelable.
                            binder = zzjr.readIBinder(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // zav receives field 1, the binder from field 2, the ConnectionResult from field
                // 3, then the flags from fields 4 and 5.
                return zav(intField1, binder, connectionResult, flagField4, flagField5)
            }

            else -> {
                // Any classId other than 0 to 28, including a negative one, reaches this branch
                // and is read as zax.
                var intField1 = 0
                var intField2 = 0
                var intField3 = 0
                var scopes: Array<Scope?>? = null
                val end: Int = zzjr.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header: Int = source.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    zzjr.skipUnknownField(source, header)
                                } else {
                                    scopes = zzjr.createTypedArray<Scope?>(
                                        source,
                                        header,
                                        Scope.CREATOR
                                    )
                                }
                            } else {
                                intField3 = zzjr.readInt(source, header)
                            }
                        } else {
                            intField2 = zzjr.readInt(source, header)
                        }
                    } else {
                        intField1 = zzjr.readInt(source, header)
                    }
                }
                zzjr.ensureAtEnd(source, end)
                // zax receives fields 1, 2 and 3, then the Scope array from field 4, which is null
                // when absent.
                return zax(intField1, intField2, intField3, scopes)
            }
        }
    }

    /**
     * Returns an array whose runtime element type is the class chosen by classId, with every slot
     * null. The cast changes only the static type, because each such array is an array of objects
     * on the JVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (classId) {
            0 -> return arrayOfNulls<Pickup>(size) as Array<Any?>
            1 -> return arrayOfNulls<PolygonOptions>(size) as Array<Any?>
            2 -> return arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            3 -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
            4 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            5 -> return arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
            6 -> return arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            7 -> return arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
            8 -> return arrayOfNulls<Adyen3DS2Configuration>(size) as Array<Any?>
            9 -> return arrayOfNulls<AnalyticEvent>(size) as Array<Any?>
            10 -> return arrayOfNulls<Environment>(size) as Array<Any?>
            11 -> return arrayOfNulls<EncryptedCard>(size) as Array<Any?>
            12 -> return arrayOfNulls<RedirectConfiguration>(size) as Array<Any?>
            13 -> return arrayOfNulls<InternalCommunication>(size) as Array<Any?>
            14 -> return arrayOfNulls<InternalPickup>(size) as Array<Any?>
            15 -> return arrayOfNulls<InternalAttribute>(size) as Array<Any?>
            16 -> return arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size) as Array<Any?>
            17 -> return arrayOfNulls<GoogleSignInAccount>(size) as Array<Any?>
            18 -> return arrayOfNulls<GoogleSignInOptions>(size) as Array<Any?>
            19 -> return arrayOfNulls<Scope>(size) as Array<Any?>
            20 -> return arrayOfNulls<Status>(size) as Array<Any?>
            21 -> return arrayOfNulls<BitmapTeleporter>(size) as Array<Any?>
            22 -> return arrayOfNulls<DataHolder>(size) as Array<Any?>
            23 -> return arrayOfNulls<WebImage>(size) as Array<Any?>
            24 -> return arrayOfNulls<ClientIdentity>(size) as Array<Any?>
            25 -> return arrayOfNulls<TelemetryData>(size) as Array<Any?>
            26 -> return arrayOfNulls<MethodInvocation>(size) as Array<Any?>
            27 -> return arrayOfNulls<zat>(size) as Array<Any?>
            // As in createFromParcel, ids 28 and above and all negative ids map past this line to
            // zax.
            28 -> return arrayOfNulls<zav>(size) as Array<Any?>
            else -> return arrayOfNulls<zax>(size) as Array<Any?>
        }
    }
}
