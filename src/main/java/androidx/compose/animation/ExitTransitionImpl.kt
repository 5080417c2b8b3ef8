/*
 * Represents an exit transition as a wrapper around TransitionData, with equality and hashing
 * delegated to that data, so equal data means equal transitions. Combining with plus merges the
 * two transitions field by field. None carries a TransitionData whose fade, slide and changeSize
 * are all null.
 */
package androidx.compose.animation

class ExitTransitionImpl(val data: TransitionData) {
    override fun equals(other: Any?): Boolean {
        return other is ExitTransitionImpl && other.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * The left operand wins where both set a field. Example: a has fade and no slide, b has fade
     * and slide; a + b keeps a's fade and takes b's slide.
     */
    operator fun plus(exit: ExitTransitionImpl): ExitTransitionImpl {
        val data = this.data
        val exitData = exit.data
        return ExitTransitionImpl(
            data = TransitionData(
                fade = data.fade ?: exitData.fade,
                slide = data.slide ?: exitData.slide,
                changeSize = data.changeSize ?: exitData.changeSize,
                scale = data.scale ?: exitData.scale,
            )
        )
    }

    /**
     * Equality compares data, so any transition whose data equals None's prints as None. Scale is
     * printed but never set by None.
     */
    override fun toString() = if (this == None) {
        "ExitTransition.None"
    } else {
        "ExitTransition: " + "\nFade - ${data.fade}," +
                "\nSlide - ${data.slide}," +
                "\nShrink - ${data.changeSize}," +
                "\nScale - ${data.scale}"
    }

    companion object {
        val None =
            ExitTransitionImpl(
                TransitionData(
                    fade = null,
                    slide = null,
                    changeSize = null,
                )
            )
    }
}
