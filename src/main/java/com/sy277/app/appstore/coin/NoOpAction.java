/*
 * A Kotlin zero-argument function object that does nothing and returns Unit. Callers share
 * INSTANCE instead of creating new ones.
 */
package com.sy277.app.appstore.coin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
