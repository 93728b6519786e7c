/*
 * Holds shared boxed Boolean constants for true and false.
 */
package com.sy277.app;

public final class BooleanConstants {
    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;
}
