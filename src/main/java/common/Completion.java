/*
 * The only constructor is private, so null is the only value code outside can use.
 */
package common;

/**
 * Result type of an action that gives back nothing (its methods return null).
 */
public final class Completion {

    private Completion() {
    }
}
