/*
 * Binds a date heading string. If the string equals today's or yesterday's `parseTime` output, it
 * is shown as a localized "today" or "yesterday"-style label; otherwise it is shown unchanged.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameFirstTitleBinding
import com.sy277.app1.parseTime

class GameFirstTitleHolder(context: Context?) :
    AbsItemHolder<String, GameFirstTitleHolder.VHolder>(context) {

    class VHolder(itemView: View?) : AbsHolder(itemView) {

        val bd: ItemGameFirstTitleBinding? =
            if (itemView != null) ItemGameFirstTitleBinding.bind(itemView) else null

    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: String) {
        holder.bd?.apply {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val s1 = parseTime(currentTimeMillis)
            // The offset is 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day back. The
            // trailing `L` makes the final product a `Long` before it is subtracted from the
            // current millis.
            val s2 = parseTime(currentTimeMillis - 24 * 60 * 60 * 1000L)
            // The match is an exact string comparison, so the item must use the same format that
            // `parseTime` produces.
            if (item == s1) {
                tv.text = getS(R.string.str_today)
            } else if (item == s2) {
                tv.text = getS(R.string.text_2721)
            } else {
                tv.text = item
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_game_first_title
    }

}
