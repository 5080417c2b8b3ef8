/*
 * Value object holding enter duration, exit duration and enter delay for a transition, with
 * equality and hashing over these three ints.
 */
package com.raltetia.core.uimodel;


public final class TransitionUiModel {
    public final int enterDelay;
    public final int enterDuration;
    public final int exitDuration;

    /**
     * Argument order differs from field declaration order: the third argument is enterDelay, not
     * the first.
     */
    public TransitionUiModel(int enterDuration, int exitDuration, int enterDelay) {
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.enterDelay = enterDelay;
    }

    // Exit delay is always 0 and both animation types are always FadeInOutWithTween.
    @Override
    public final int hashCode() {
        // The constant terms add nothing but extra factors of 31, so enterDuration 1 with the
        // others 0 hashes to 31 to the fifth power, 28629151; equal objects still hash equally.
        return (((((((((Integer.hashCode(this.enterDuration) * 31) + Integer.hashCode(this.exitDuration)) * 31) + Integer.hashCode(this.enterDelay)) * 31) + Integer.hashCode(0)) * 31) + 0) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "TransitionUiModel(enterDuration=" + this.enterDuration + ", exitDuration=" + this.exitDuration + ", enterDelay=" + this.enterDelay + ", exitDelay=0, enterAnimationType=" + "FadeInOutWithTween" + ", exitAnimationType=" + "FadeInOutWithTween" + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionUiModel)) {
            return false;
        }
        TransitionUiModel transitionUiModel = (TransitionUiModel) obj;
        if (this.enterDuration != transitionUiModel.enterDuration) {
            return false;
        }
        if (this.exitDuration != transitionUiModel.exitDuration) {
            return false;
        }
        return this.enterDelay == transitionUiModel.enterDelay;
    }
}
