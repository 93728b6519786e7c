/*
 * A callback that accepts an Int and ignores it, doing nothing.
 */
package com.sy277.app1.core.view.game

private object BindGameDownloadViewsNoOp1 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
