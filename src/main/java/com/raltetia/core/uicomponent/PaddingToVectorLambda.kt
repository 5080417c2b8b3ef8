/*
 * Converts PaddingValues to four-component animation vectors and back, and supplies small
 * semantics blocks, all from one class whose classId picks the branch in invoke. The companion
 * holds one shared instance per id. A padding sent through INSTANCE and then VECTOR_TO_PADDING
 * keeps its four edges, and a null padding comes back as null.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Several single-argument lambdas sharing one class; [classId] selects which one runs.
 */
class PaddingToVectorLambda(arity: Int, val classId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * A value of the wrong type for the chosen branch throws ClassCastException; every branch
     * except 0 and 5 returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                // Start and end are resolved for left-to-right layout, and null counts as zero on
                // every side, so start 8.dp with top 4.dp gives AnimationVector4D(8, 4, 0, 0).
                val values = value as PaddingValues?
                return AnimationVector4D(
                    values?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0.0f,
                    values?.calculateTopPadding()?.value ?: 0.0f,
                    values?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0.0f,
                    values?.calculateBottomPadding()?.value ?: 0.0f
                )
            }
            1 -> {
                // Like branches 4, 7, 8 and else, this only checks that the argument is a receiver
                // and adds no semantics.
                value as SemanticsPropertyReceiver
                return unit
            }
            2 -> {
                val receiver = value as SemanticsPropertyReceiver
                // InvisibleToUser is a Unit-typed key, so storing Unit is what marks the node as
                // hidden from accessibility services.
                receiver[SemanticsProperties.InvisibleToUser] = unit
                return unit
            }
            3 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Close"
                return unit
            }
            4 -> {
                value as SemanticsPropertyReceiver
                return unit
            }
            5 -> {
                val vector = value as AnimationVector4D
                val zero = 0.dp
                // An all-zero vector maps back to no padding at all
                return if (vector.v1.dp == zero && vector.v2.dp == zero && vector.v3.dp == zero &&
                    vector.v4.dp == zero
                ) {
                    null
                } else {
                    // Any non-zero edge keeps all four, so (8, 4, 0, 0) becomes start 8.dp, top
                    // 4.dp, end 0.dp and bottom 0.dp.
                    PaddingValues(
                        start = vector.v1.dp,
                        top = vector.v2.dp,
                        end = vector.v3.dp,
                        bottom = vector.v4.dp
                    )
                }
            }
            6 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.Image
                return unit
            }
            7 -> {
                value as SemanticsPropertyReceiver
                return unit
            }
            8 -> {
                value as SemanticsPropertyReceiver
                return unit
            }
            else -> {
                // Reached by id 9 and by any id outside 0 to 8.
                value as SemanticsPropertyReceiver
                return unit
            }
        }
    }

    /**
     * Each field is built once with arity 1, and its name states what the branch chosen by its
     * classId does.
     */
    companion object {
        @JvmField
        val EMPTY_SEMANTICS_1 = PaddingToVectorLambda(1, 1)

        @JvmField
        val INVISIBLE_TO_USER = PaddingToVectorLambda(1, 2)

        @JvmField
        val CLOSE_DESCRIPTION = PaddingToVectorLambda(1, 3)

        @JvmField
        val EMPTY_SEMANTICS_4 = PaddingToVectorLambda(1, 4)

        @JvmField
        val INSTANCE = PaddingToVectorLambda(1, 0)

        @JvmField
        val VECTOR_TO_PADDING = PaddingToVectorLambda(1, 5)

        @JvmField
        val IMAGE_ROLE = PaddingToVectorLambda(1, 6)

        @JvmField
        val EMPTY_SEMANTICS_7 = PaddingToVectorLambda(1, 7)

        @JvmField
        val EMPTY_SEMANTICS_8 = PaddingToVectorLambda(1, 8)

        @JvmField
        val EMPTY_SEMANTICS_9 = PaddingToVectorLambda(1, 9)
    }
}
