package org.soltavik.runtime;

/**
 * Taken by FactorChallengeList as its factory parameter, which the list does not use.
 */
public final class LevelResolver {
}
