/*
 * Reacts to edits of the custom-amount field only while the fragment is in custom mode. It keeps
 * the cursor at the end, clears a lone "0", and passes the parsed amount to processAmount, with 0
 * for empty text.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgStorePayPageBinding

class RechargePayDlgTextWatcher(
    private val binding: DlgStorePayPageBinding,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Text set while a preset is selected is ignored, so clearing the field from the item
        // listener after isCustom is false does nothing here.
        if (!fragment.isCustom)
            return
        binding.etCustomNum.text?.let {
            Selection.setSelection(it, it.length)
        }
        val inputNum = "$editable"
        val str = inputNum.trim { it <= ' ' }
        // Clearing a lone "0" calls this watcher again with empty text, so the else branch hides
        // the cursor and calls processAmount(0).
        if ("0" == str) {
            binding.etCustomNum.setText("")
            return
        }
        if (str.isNotEmpty()) {
            if (!fragment.isCustom)
                fragment.isCustom = true
            // Text that is not an Int, such as "99999999999" or "1a", is processed as 0, and "00"
            // also parses to 0.
            fragment.processAmount(str.toIntOrNull() ?: 0)
        } else {
            binding.etCustomNum.isCursorVisible = false
            if (fragment.isCustom) {
                fragment.processAmount(0)
            }
        }
    }
}
