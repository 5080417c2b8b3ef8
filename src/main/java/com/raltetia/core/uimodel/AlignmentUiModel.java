/*
 * Alignment expressed as a float bias, with End supplying four shared instances.
 */
package com.raltetia.core.uimodel;

public abstract class AlignmentUiModel {
    public final float bias;

    public AlignmentUiModel(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return this.bias;
    }

    /**
     * INSTANCE carries bias 1.0; the other constants carry 0, -1 and 2, and each is a separate
     * object.
     */
    public static final class End extends AlignmentUiModel {
        public static final End BIAS_0 = new End(0.0f);
        public static final End INSTANCE = new End(1.0f);
        public static final End BIAS_MINUS_1 = new End(-1.0f);
        public static final End BIAS_2 = new End(2.0f);

        public End(float bias) {
            super(bias);
        }
    }
}
