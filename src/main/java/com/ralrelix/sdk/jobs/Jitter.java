package com.ralrelix.sdk.jobs;

import java.util.Random;

/**
 * One random factor in [0, 1) per process, spreading the runs of interval jobs across devices.
 */
public final class Jitter {
    public static float factor = new Random().nextFloat();
}
