/*
 * Holds three final references and defines equality and hashing over all three in order, so
 * instances built by the constructor or create from equal members match as map keys or set
 * entries.
 */
package com.pelvarel.mobileapp.core.utils;

import java.util.Objects;

/**
 * Three values kept together, like a Pair with a third member.
 */
public class Triplet<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triplet(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Triplet<A, B, C> create(A a, B b, C c) {
        return new Triplet<>(a, b, c);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null, so equals(null) is false.
        if (!(o instanceof Triplet)) return false;
        Triplet<?, ?, ?> t = (Triplet<?, ?, ?>) o;
        return Objects.equals(t.first, first) && Objects.equals(t.second, second) && Objects.equals(t.third, third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
