/*
 * Holds one name string that is fixed at construction; the field is final and has no setter.
 */
package com.sy277.app1.model.rebate;

import org.jetbrains.annotations.NotNull;

public final class RebateTitleVo {

    @NotNull
    private final String name;

    public RebateTitleVo(@NotNull String  name) {
        this.name = name;
    }

    @NotNull
    public final String getName() {
        return name;
    }
}
