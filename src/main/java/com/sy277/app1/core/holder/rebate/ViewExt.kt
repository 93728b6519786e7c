/*
 * Visibility setters as View extensions; gone also removes the view from layout, so it takes no
 * space.
 */
package com.sy277.app1.core.holder.rebate

import android.view.View

/**
 * Visibility shorthands the rebate holders call on their views.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
