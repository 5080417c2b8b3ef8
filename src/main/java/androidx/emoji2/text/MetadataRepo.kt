/*
 * Depending on which constructor built it, this class serves as one of several unrelated helpers
 * that share four untyped slots: a per-component animation spec, a merger of recent and pending
 * audience tag and attribute changes, a serial task queue over an executor, a Realm object
 * subscription source, a script-evaluation context, or an emoji lookup built from a flatbuffer.
 * Each method casts the slots to the types that one particular constructor stores, so a method
 * only works on an instance made by the matching constructor. The four animation methods allocate
 * their result vectors into the slots on first use and reuse them afterwards. The task queue keeps
 * its tail task in a slot and replaces it under a lock on every submission.
 */
package androidx.emoji2.text

import android.graphics.Typeface
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.Updater
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.datastore.core.SimpleActor
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.flatbuffer.Table
import androidx.work.impl.WorkDatabase_Impl
import co.datadome.sdk.`CaptchaActivity$$ExternalSyntheticLambda0`
import com.adobe.marketing.mobile.assurance.internal.AssuranceAppState.SessionPhase.Disconnected
import com.braintreepayments.api.Authorization
import com.braintreepayments.api.AuthorizationCallback
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BraintreeException
import com.braintreepayments.api.`PayPalClient$6`
import com.braintreepayments.api.PayPalResponse
import com.ralrelix.sdk.clientstate.UploadCallback
import com.ralrelix.sdk.device.ProofGenerator
import com.ralrelix.sdk.scanning.ScanTask
import com.ralrelix.sdk.tracking.ViewModelHolder
import com.ralrelix.sdk.util2.LocationResult2
import com.ralrelix.sdk.util2.ResponseCallback
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzar
import com.google.android.gms.internal.measurement.zzat
import com.google.android.gms.internal.measurement.zzaw
import com.google.android.gms.internal.measurement.zzbv
import com.google.android.gms.internal.measurement.zze
import com.google.android.gms.internal.measurement.zzft.zzd
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzl
import com.google.android.gms.internal.measurement.zzz
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.zzw
import com.urbanairship.`PreferenceDataDao_Impl$1`
import com.urbanairship.`PreferenceDataDao_Impl$2`
import com.urbanairship.android.layout.`Thomas$$ExternalSyntheticLambda0`
import com.urbanairship.android.layout.info.LayoutInfo
import com.urbanairship.automation.tags.`AudienceHistorian$1`
import com.urbanairship.automation.tags.`AudienceHistorian$2`
import com.urbanairship.automation.tags.`AudienceHistorian$5`
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.channel.AttributeMutation
import com.urbanairship.channel.PendingTagGroupMutationStore
import com.urbanairship.channel.TagGroupsMutation
import com.urbanairship.contacts.Contact
import com.urbanairship.contacts.ContactOperation
import com.urbanairship.util.Clock
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.RunnableDisposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.flowable.FlowableCreate.BaseEmitter
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.rx.RealmObservableFactory
import io.realm.rx.`RealmObservableFactory$14$1`
import io.realm.rx.`RealmObservableFactory$14$2`
import io.realm.rx.`RealmObservableFactory$16`
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

/**
 * Implementing these three interfaces lets the same object be passed as an animation spec, a
 * Braintree authorization callback and a Flowable source.
 */
class MetadataRepo : VectorizedFiniteAnimationSpec<AnimationVector>, AuthorizationCallback, FlowableOnSubscribe<Any?> {
    /**
     * Assigned exactly once by every constructor, so it can be a val; it holds the main
     * dependency, such as the Animations, the history response, the executor, the Realm, the
     * evaluator registry or the flatbuffer list.
     */
    @JvmField
    val mMetadataList: Any?

    @JvmField
    var mEmojiCharArray: Any? = null

    /**
     * Holds a lock object, a clock, a cached velocity vector, a scope or the lookup root,
     * depending on the constructor.
     */
    @JvmField
    var mRootNode: Any? = null

    /**
     * Holds a cached end-velocity vector, a Contact, a ThreadLocal, a typeface or a module table,
     * depending on the constructor.
     */
    @JvmField
    var mTypeface: Any? = null

    /**
     * Stores the four values unchanged, each into the slot of the same position.
     */
    constructor(metadataList: Any?, emojiCharArray: Any?, rootNode: Any?, typeface: Any?) {
        mMetadataList = metadataList
        mEmojiCharArray = emojiCharArray
        mRootNode = rootNode
        mTypeface = typeface
    }

    @Suppress("UNCHECKED_CAST")
    fun getAttributeOverrides(): ArrayList<AttributeMutation> {
        val list = ArrayList<AttributeMutation>()
        val history = mMetadataList as PayPalResponse
        mRootNode as Clock
        // The cutoff is 600000 ms, ten minutes, before now; at a current time of 1,000,000 ms only
        // entries from 400,000 ms onward pass the filter.
        val since = System.currentTimeMillis() - 600000L
        // Locks the same list object that filterHistory reads, so no other code that synchronizes
        // on that list can change it while it is filtered.
        val recorded = synchronized(history.payPalRequest as ArrayList<*>) {
            PayPalResponse.filterHistory(history.payPalRequest as ArrayList<*>, since)
        }
        list.addAll(recorded as Collection<AttributeMutation>)
        val contact = mTypeface as Contact
        // Holds the contact's operation lock while walking its queue, so the set of operations
        // read here stays consistent.
        val pending = synchronized(contact.operationLock) {
            val mutations = ArrayList<AttributeMutation>()
            for (operation in contact.operations as ArrayList<ContactOperation>) {
                // Only UPDATE operations carry attribute mutations; every other operation type is
                // skipped.
                if (operation.type == "UPDATE") {
                    mutations.addAll((operation.coercePayload() as ContactOperation.UpdatePayload).attributeMutations)
                }
            }
            // The contact's mutations are collapsed on their own before they join the combined
            // list.
            AttributeMutation.collapseMutations(mutations)
        }
        list.addAll(pending)
        val attributeRegistrar: FontRequest = (mEmojiCharArray as AirshipChannel).attributeRegistrar
        val pendingMutations = ArrayList<AttributeMutation>()
        // The store holds one list per pending batch, so each batch is flattened into a single
        // list here.
        for (mutations in (attributeRegistrar.mIdentifier as PendingTagGroupMutationStore).list as ArrayList<List<AttributeMutation>>) {
            pendingMutations.addAll(mutations)
        }
        list.addAll(pendingMutations)
        // Collapses across all three sources together, so a change from one source can be merged
        // with a change from another.
        return AttributeMutation.collapseMutations(list)
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        var duration = 0L
        // Returns the longest duration over all components, because the vector animation only ends
        // when its slowest component does; with component durations of 100 and 250 ns the result
        // is 250, and a zero-size vector yields 0.
        for (index in 0 until initialValue.`getSize$animation_core_release`()) {
            duration = Math.max(
                duration,
                (mMetadataList as Animations).get(index)
                    .getDurationNanos(
                        initialValue.`get$animation_core_release`(index),
                        targetValue.`get$animation_core_release`(index),
                        initialVelocity.`get$animation_core_release`(index)
                    )
            )
        }
        return duration
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        vector: AnimationVector
    ): AnimationVector {
        // Allocated once, on the first call, then reused; each call overwrites and returns the
        // same vector object, so a caller that keeps a result must copy it first.
        if (mTypeface == null) {
            mTypeface = vector.`newVector$animation_core_release`()
        }
        val endVelocity = mTypeface as AnimationVector
        // The loop length comes from the cached vector, which was shaped like the first call's
        // vector argument.
        val size = endVelocity.`getSize$animation_core_release`()
        for (index in 0 until size) {
            endVelocity.`set$animation_core_release`(
                index,
                (mMetadataList as Animations).get(index)
                    .getEndVelocity(
                        initialValue.`get$animation_core_release`(index),
                        targetValue.`get$animation_core_release`(index),
                        vector.`get$animation_core_release`(index)
                    )
            )
        }
        return endVelocity
    }

    @Suppress("UNCHECKED_CAST")
    fun getTagOverrides(): List<TagGroupsMutation> {
        mRootNode as Clock
        val since = System.currentTimeMillis() - 600000L
        val list = ArrayList<TagGroupsMutation>()
        val history = mMetadataList as PayPalResponse
        val recorded = synchronized(history.successUrl as ArrayList<*>) {
            PayPalResponse.filterHistory(history.successUrl as ArrayList<*>, since)
        }
        list.addAll(recorded as Collection<TagGroupsMutation>)
        val contact = mTypeface as Contact
        val pending = synchronized(contact.operationLock) {
            val mutations = ArrayList<TagGroupsMutation>()
            for (operation in contact.operations as ArrayList<ContactOperation>) {
                if (operation.type == "UPDATE") {
                    mutations.addAll((operation.coercePayload() as ContactOperation.UpdatePayload).tagGroupMutations)
                }
            }
            TagGroupsMutation.collapseMutations(mutations)
        }
        list.addAll(pending)
        // These pending channel entries are added as they are stored, without the per-batch
        // flattening done for attributes.
        list.addAll(
            ((mEmojiCharArray as AirshipChannel).tagGroupRegistrar.pendingMutationStore as PendingTagGroupMutationStore)
                .list as Collection<TagGroupsMutation>
        )
        val channel = mEmojiCharArray as AirshipChannel
        // When enabled, the channel's current tags are placed under the "device" group, so they
        // are included in the collapse with everything else.
        if (channel.channelTagRegistrationEnabled) {
            val tags = channel.tags
            val map = HashMap<String, Set<String>>()
            // HashSet copies the tags, so later changes to the channel's tag set do not alter this
            // mutation.
            map["device"] = HashSet(tags)
            list.add(TagGroupsMutation(null, null, map))
        }
        return TagGroupsMutation.collapseMutations(list)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The value vector is allocated once from initialValue's shape, then overwritten and
        // returned on every call, one component per index.
        if (mEmojiCharArray == null) {
            mEmojiCharArray = initialValue.`newVector$animation_core_release`()
        }
        val value = mEmojiCharArray as AnimationVector
        val size = value.`getSize$animation_core_release`()
        for (index in 0 until size) {
            value.`set$animation_core_release`(
                index,
                (mMetadataList as Animations).get(index)
                    .getValueFromNanos(
                        playTimeNanos,
                        initialValue.`get$animation_core_release`(index),
                        targetValue.`get$animation_core_release`(index),
                        initialVelocity.`get$animation_core_release`(index)
                    )
            )
        }
        return value
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The velocity vector is cached in its own slot, apart from the value vector, so a value
        // call and a velocity call for the same frame do not overwrite each other's result.
        if (mRootNode == null) {
            mRootNode = initialVelocity.`newVector$animation_core_release`()
        }
        val velocity = mRootNode as AnimationVector
        val size = velocity.`getSize$animation_core_release`()
        for (index in 0 until size) {
            velocity.`set$animation_core_release`(
                index,
                (mMetadataList as Animations).get(index)
                    .getVelocityFromNanos(
                        playTimeNanos,
                        initialValue.`get$animation_core_release`(index),
                        targetValue.`get$animation_core_release`(index),
                        initialVelocity.`get$animation_core_release`(index)
                    )
            )
        }
        return velocity
    }

    /**
     * On success this asks the client stored with the upload callback for its authorization again,
     * passing a callback that carries this object and the received authorization; on failure the
     * null result and the exception go straight to the actor's onResult.
     */
    override fun onAuthorizationResult(authorization: Authorization?, e: BraintreeException?) {
        if (authorization != null) {
            val braintreeClient = (mTypeface as UploadCallback).client as BraintreeClient
            val callback = `PayPalClient$6`(this, authorization)
            braintreeClient.getAuthorization(`CaptchaActivity$$ExternalSyntheticLambda0`(8, braintreeClient, callback))
        } else {
            (mMetadataList as SimpleActor).onResult(null, e)
        }
    }

    /**
     * Runs the callable on the executor only after the current tail task finishes, then stores a
     * further continuation of the new task as the tail, so the next submission waits for this one.
     * The caller receives the task itself, not the stored tail.
     */
    fun submit(callable: Callable<*>): zzw {
        // The lock covers reading and replacing the tail, so two threads cannot chain onto the
        // same tail and run out of order.
        synchronized(mRootNode!!) {
            val task = (mEmojiCharArray as zzw).continueWith(mMetadataList as ExecutorService, ResponseCallback(23, callable))
            val continuation = ScanTask(27)
            mEmojiCharArray = task.continueWith(mMetadataList as ExecutorService, continuation)
            return task
        }
    }

    /**
     * Same as submit, but the continuation produces a task, and with continueWithTask the returned
     * task completes only when that inner task completes.
     */
    fun submitTask(callable: Callable<*>): zzw {
        synchronized(mRootNode!!) {
            val task = (mEmojiCharArray as zzw).continueWithTask(mMetadataList as ExecutorService, ResponseCallback(23, callable))
            val continuation = ScanTask(27)
            mEmojiCharArray = task.continueWith(mMetadataList as ExecutorService, continuation)
            return task
        }
    }

    override fun subscribe(emitter: BaseEmitter<Any?>) {
        // If the source Realm is already closed, this returns without emitting anything and
        // without registering a listener.
        if ((mMetadataList as Realm).isClosed) {
            return
        }
        // Opens a Realm instance from the stored configuration; the removal action built below
        // receives this instance.
        val realm = Realm.getInstance(mEmojiCharArray as RealmConfiguration)
        val observableFactory = mTypeface as RealmObservableFactory
        val counter = observableFactory.objectRefs.get() as RealmObservableFactory.StrongReferenceCounter
        val realmModel = mRootNode as RealmModel
        // The model's reference count is raised before the listener is attached.
        counter.acquireReference(realmModel)
        val changeListener = `RealmObservableFactory$14$1`(this, emitter, 0)
        RealmObject.addChangeListener(realmModel, changeListener)
        val removeListener = `RealmObservableFactory$14$2`(this, realm, changeListener, 0)
        val disposable = RunnableDisposable(removeListener)
        val serial = emitter.serial
        // DisposableHelper.set replaces the emitter's current disposable and disposes any previous
        // one, so cancelling the subscription runs the removal action.
        DisposableHelper.set(serial, disposable)
        // The current object is emitted at once, so a subscriber gets a value before any change;
        // it is frozen first when the factory is set to return frozen objects.
        emitter.onNext(if (observableFactory.returnFrozenObjects) RealmObject.freeze(realmModel) else realmModel)
    }

    /**
     * Evaluates the statements in order and returns the last result; with no statements the result
     * is zzaq.zzc.
     */
    fun evaluateStatements(scope: `RealmObservableFactory$16`, vararg statements: zzd): zzaq {
        var result: zzaq = zzaq.zzc
        for (statement in statements) {
            result = zzg.zza(statement)
            zzg.zza(mRootNode as `RealmObservableFactory$16`)
            // Only results of these two types are passed to the registry's evaluate with the given
            // scope; any other result is kept as it is.
            if (result is zzat || result is zzar) {
                result = (mMetadataList as LocationResult2).evaluate(scope, result)
            }
        }
        return result
    }

    /**
     * Same slots as the first constructor, but the value for mTypeface comes first in the argument
     * list.
     */
    constructor(typeface: Any?, metadataList: Any?, emojiCharArray: Any?, rootNode: Any?, typefaceFirst: Boolean) {
        mTypeface = typeface
        mMetadataList = metadataList
        mEmojiCharArray = emojiCharArray
        mRootNode = rootNode
    }

    @Suppress("UNCHECKED_CAST")
    constructor(i: Int) {
        when (i) {
            6 -> {
                // The registry starts with an empty evaluator map and a fallback evaluator; each
                // group registered below is added to this registry.
                val registry = LocationResult2(23, false)
                registry.evaluators = HashMap<Any?, Any?>()
                registry.fallbackEvaluator = zzaw(6)
                // Each evaluator group handles the commands listed for it.
                val bitwise = zzaw(0)
                val bitwiseCommands = bitwise.zza
                bitwiseCommands.add(zzbv.BITWISE_AND)
                bitwiseCommands.add(zzbv.BITWISE_LEFT_SHIFT)
                bitwiseCommands.add(zzbv.BITWISE_NOT)
                bitwiseCommands.add(zzbv.BITWISE_OR)
                bitwiseCommands.add(zzbv.BITWISE_RIGHT_SHIFT)
                bitwiseCommands.add(zzbv.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseCommands.add(zzbv.BITWISE_XOR)
                registry.register(bitwise)
                val comparison = zzaw(1)
                val comparisonCommands = comparison.zza
                comparisonCommands.add(zzbv.EQUALS)
                comparisonCommands.add(zzbv.GREATER_THAN)
                comparisonCommands.add(zzbv.GREATER_THAN_EQUALS)
                comparisonCommands.add(zzbv.IDENTITY_EQUALS)
                comparisonCommands.add(zzbv.IDENTITY_NOT_EQUALS)
                comparisonCommands.add(zzbv.LESS_THAN)
                comparisonCommands.add(zzbv.LESS_THAN_EQUALS)
                comparisonCommands.add(zzbv.NOT_EQUALS)
                registry.register(comparison)
                val controlFlow = zzaw(2)
                val controlFlowCommands = controlFlow.zza
                controlFlowCommands.add(zzbv.APPLY)
                controlFlowCommands.add(zzbv.BLOCK)
                controlFlowCommands.add(zzbv.BREAK)
                controlFlowCommands.add(zzbv.CASE)
                controlFlowCommands.add(zzbv.DEFAULT)
                controlFlowCommands.add(zzbv.CONTINUE)
                controlFlowCommands.add(zzbv.DEFINE_FUNCTION)
                controlFlowCommands.add(zzbv.FN)
                controlFlowCommands.add(zzbv.IF)
                controlFlowCommands.add(zzbv.QUOTE)
                controlFlowCommands.add(zzbv.RETURN)
                controlFlowCommands.add(zzbv.SWITCH)
                controlFlowCommands.add(zzbv.TERNARY)
                registry.register(controlFlow)
                val logical = zzaw(3)
                val logicalCommands = logical.zza
                logicalCommands.add(zzbv.AND)
                logicalCommands.add(zzbv.NOT)
                logicalCommands.add(zzbv.OR)
                registry.register(logical)
                val loops = zzaw(4)
                val loopCommands = loops.zza
                loopCommands.add(zzbv.FOR_IN)
                loopCommands.add(zzbv.FOR_IN_CONST)
                loopCommands.add(zzbv.FOR_IN_LET)
                loopCommands.add(zzbv.FOR_LET)
                loopCommands.add(zzbv.FOR_OF)
                loopCommands.add(zzbv.FOR_OF_CONST)
                loopCommands.add(zzbv.FOR_OF_LET)
                loopCommands.add(zzbv.WHILE)
                registry.register(loops)
                val math = zzaw(5)
                val mathCommands = math.zza
                mathCommands.add(zzbv.ADD)
                mathCommands.add(zzbv.DIVIDE)
                mathCommands.add(zzbv.MODULUS)
                mathCommands.add(zzbv.MULTIPLY)
                mathCommands.add(zzbv.NEGATE)
                mathCommands.add(zzbv.POST_DECREMENT)
                mathCommands.add(zzbv.POST_INCREMENT)
                mathCommands.add(zzbv.PRE_DECREMENT)
                mathCommands.add(zzbv.PRE_INCREMENT)
                mathCommands.add(zzbv.SUBTRACT)
                registry.register(math)
                val misc = zzaw(7)
                val miscCommands = misc.zza
                miscCommands.add(zzbv.ASSIGN)
                miscCommands.add(zzbv.CONST)
                miscCommands.add(zzbv.CREATE_ARRAY)
                miscCommands.add(zzbv.CREATE_OBJECT)
                miscCommands.add(zzbv.EXPRESSION_LIST)
                miscCommands.add(zzbv.GET)
                miscCommands.add(zzbv.GET_INDEX)
                miscCommands.add(zzbv.GET_PROPERTY)
                miscCommands.add(zzbv.NULL)
                miscCommands.add(zzbv.SET_PROPERTY)
                miscCommands.add(zzbv.TYPEOF)
                miscCommands.add(zzbv.UNDEFINED)
                miscCommands.add(zzbv.VAR)
                registry.register(misc)
                // The registry goes into mMetadataList, which is where evaluateStatements looks it
                // up.
                mMetadataList = registry
                // A scope with no parent and this registry becomes mRootNode; evaluateStatements
                // passes mRootNode to zzg.zza on every statement.
                val scope = `RealmObservableFactory$16`(null, registry)
                mRootNode = scope
                mEmojiCharArray = scope.zza()
                // A module table with an empty map goes into mTypeface; the "require" binding
                // below wraps this same table.
                val modules = zzl()
                modules.zza_3 = HashMap<Any?, Any?>()
                mTypeface = modules
                scope.zzc("require", zzz(modules))
                // The platform entry is placed in the same map that the "require" binding wraps.
                val platform = zze()
                (modules.zza_3 as HashMap<Any?, Any?>).put("internal.platform", platform)
                // The scope's "runtime.counter" binding starts at 0.0.
                scope.zzc("runtime.counter", zzai(0.0))
            }
            else -> {
                // Both state holders use the never-equal policy, so every write counts as a change
                // even when the new value equals the old one.
                val disconnected = Disconnected(3, false)
                val policy = NeverEqualPolicy.`INSTANCE$2`
                mMetadataList = Updater.mutableStateOf(disconnected, policy)
                // mEmojiCharArray refers to the same state object as mMetadataList, and mTypeface
                // to the same one as mRootNode, so reading through either slot of a pair gives the
                // same value.
                mEmojiCharArray = mMetadataList
                mRootNode = Updater.mutableStateOf(emptyList<Any?>(), policy)
                mTypeface = mRootNode
            }
        }
    }

    /**
     * The database is kept, and three helpers are built from it, each told apart only by its
     * integer argument.
     */
    constructor(mMetadataList: WorkDatabase_Impl) {
        this.mMetadataList = mMetadataList
        mEmojiCharArray = `PreferenceDataDao_Impl$1`(mMetadataList, 5)
        mRootNode = `PreferenceDataDao_Impl$2`(mMetadataList, 3)
        mTypeface = `PreferenceDataDao_Impl$2`(mMetadataList, 4)
    }

    /**
     * Only these two slots are set; mRootNode and mTypeface stay null.
     */
    constructor(mEmojiCharArray: LayoutInfo, mMetadataList: `Thomas$$ExternalSyntheticLambda0`) {
        this.mEmojiCharArray = mEmojiCharArray
        this.mMetadataList = mMetadataList
    }

    /**
     * The queue starts from an already completed task, so the first submission runs without
     * waiting on any earlier work.
     */
    constructor(mMetadataList: ExecutorService) {
        mEmojiCharArray = Tasks.forResult<Any?>(null)
        mRootNode = Any()
        mTypeface = ThreadLocal<Any?>()
        this.mMetadataList = mMetadataList
        // Construction itself hands a job that holds this object to the executor, so work starts
        // before any submit call.
        mMetadataList.execute(ViewModelHolder(26, this))
    }

    /**
     * Builds an index of emoji from the flatbuffer: each item's codepoint goes into a char array,
     * and each item is put into the node tree stored in mRootNode.
     */
    constructor(mTypeface: Typeface, mMetadataList: MetadataList) {
        this.mTypeface = mTypeface
        this.mMetadataList = mMetadataList
        mRootNode = `MetadataRepo$Node`(1024)
        // Length of the metadata vector stored in field 6 of the flatbuffer table.
        val listOffset = mMetadataList.__offset(6)
        // A field offset of 0 means the vector is absent, so the count becomes 0 and no items are
        // read.
        val charCount: Int
        if (listOffset != 0) {
            val position = listOffset + mMetadataList.bb_pos
            // The stored int is an offset relative to its own position, so the vector starts at
            // position plus that value, and its first int is the element count.
            val vectorStart = (mMetadataList.bb as ByteBuffer).getInt(position) + position
            charCount = (mMetadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Each entry gets two chars, enough for a surrogate pair; with 3 items the array has 6
        // chars, and item 2 is written from index 4.
        mEmojiCharArray = CharArray(charCount * 2)
        // This reads the same field 6 vector again, so itemCount always equals charCount and the
        // loop never writes past the array.
        val itemsOffset = mMetadataList.__offset(6)
        val itemCount: Int
        if (itemsOffset != 0) {
            val position = itemsOffset + mMetadataList.bb_pos
            val vectorStart = (mMetadataList.bb as ByteBuffer).getInt(position) + position
            itemCount = (mMetadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val rasterizer = TypefaceEmojiRasterizer(this, index)
            val metadataItem: Table = rasterizer.metadataItem
            val idOffset = metadataItem.__offset(4)
            // The codepoint sits at table field 4; a missing field gives 0.
            val codepoint = if (idOffset != 0) (metadataItem.bb as ByteBuffer).getInt(idOffset + metadataItem.bb_pos) else 0
            val charIndex = index * 2
            // For a codepoint in the Basic Multilingual Plane only the first of the item's two
            // chars is written, and the second stays as the array initialized it.
            Character.toChars(codepoint, mEmojiCharArray as CharArray, charIndex)
            // An item with no codepoints fails this check, and the constructor throws before the
            // item is added to the tree.
            Preconditions.checkArgument("invalid metadata codepoint length", rasterizer.codepointsLength > 0)
            // The item is put into the tree over its codepoint indices 0 through end, both
            // inclusive.
            val end = rasterizer.codepointsLength - 1
            (mRootNode as `MetadataRepo$Node`).put(rasterizer, 0, end)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(mEmojiCharArray: AirshipChannel, mTypeface: Contact) {
        // Uses the default clock; the override methods only cast this slot and read the time from
        // the system clock.
        val clock = Clock.DEFAULT_CLOCK
        // The history object wraps the same channel and contact that the override methods read
        // pending changes from.
        val response = PayPalResponse(mEmojiCharArray, mTypeface)
        this.mEmojiCharArray = mEmojiCharArray
        this.mTypeface = mTypeface
        mMetadataList = response
        mRootNode = clock
        // Five listeners, each built around the history object, are attached to the channel's tag
        // and attribute registrars and to the contact's tag, attribute and change listener lists;
        // nothing in this class removes them.
        val channelTagListener = `AudienceHistorian$1`(response, 0)
        val channel = response.clientMetadataId as AirshipChannel
        (channel.tagGroupRegistrar.listeners as CopyOnWriteArrayList<Any?>).add(channelTagListener)
        val channelAttributeListener = `AudienceHistorian$2`(response, 0)
        (channel.attributeRegistrar.mCertificates as CopyOnWriteArrayList<Any?>).add(channelAttributeListener)
        val contactTagListener = `AudienceHistorian$1`(response, 1)
        val contact = response.pairingId as Contact
        contact.tagGroupListeners.add(contactTagListener)
        val contactAttributeListener = `AudienceHistorian$2`(response, 1)
        contact.attributeListeners.add(contactAttributeListener)
        val contactChangeListener = `AudienceHistorian$5`(response)
        contact.contactChangeListeners.add(contactChangeListener)
    }

    /**
     * The other three slots stay null until the animation methods fill them with result vectors on
     * first use.
     */
    constructor(mMetadataList: Animations) {
        this.mMetadataList = mMetadataList
    }

    /**
     * The single float spec is wrapped in a ProofGenerator and stored in mMetadataList, the slot
     * the animation methods read their per-component specs from.
     */
    constructor(anim: FloatAnimationSpec) {
        val animations = ProofGenerator(4, anim)
        mMetadataList = animations
    }
}
