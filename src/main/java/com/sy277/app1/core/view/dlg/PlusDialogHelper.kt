/*
 * Builds and shows the Plus feature's popups: reward result, tip, record list, free offer,
 * purchase prompt and coupon notice. Each public show method inflates a fresh view binding, wraps
 * its root in a CenterDialog, turns off back-press and outside-tap cancelling, fills the views,
 * wires the buttons and then shows the dialog. showDlg picks one of the private set* helpers,
 * which all configure the same reward layout. Caller callbacks run only when a button is tapped.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lingyuan.sy.R
import com.sy277.app.core.data.model.transaction.TradePayDataVo
import com.sy277.app.core.ui.dialog.CenterDialog
import com.sy277.app.databinding.DPlusBuyBinding
import com.sy277.app.databinding.DPlusFreeBinding
import com.sy277.app.databinding.DPlusRecordBinding
import com.sy277.app.databinding.DPlusTipsBinding
import com.sy277.app.databinding.DlgNonPlusCouponBinding
import com.sy277.app.databinding.DlgPlusActiveRewardBinding
import com.sy277.app1.core.adapter.plus.PlusRecordAdapter
import com.sy277.app1.model.plus.LotteryRewardVo
import com.sy277.app1.model.plus.PlusRecordDataVo

class PlusDialogHelper {
    companion object {
        var type: Int = 0
        var payRate: TradePayDataVo.RateVo? = null
        var pay_sort: List<Int> = mutableListOf()
        var rmb: Int = 0
        var day: Int = 0
    }

    fun tmp() {
    }

    /**
     * Sets ivT to INVISIBLE rather than GONE, so the image keeps its space while only tv3 shows
     * the no-record message.
     */
    private fun setNoRecord(binding: DlgPlusActiveRewardBinding) {
        binding.ivT.visibility = View.INVISIBLE
        binding.tv1.visibility = View.GONE
        binding.tv2.visibility = View.GONE
        binding.tv3.visibility = View.VISIBLE
        binding.tvInfo.visibility = View.GONE
        binding.tv3.text = binding.root.context.resources.getString(R.string.plus_reward_no_record)
    }

    /**
     * Acts as the fallback for any rewardType that showDlg does not match, for example 0, 10 or
     * 11.
     */
    private fun setLess(binding: DlgPlusActiveRewardBinding) {
        binding.ivT.setImageResource(R.drawable.ic_plus_reward_less)
        binding.tv1.visibility = View.GONE
        binding.tv2.visibility = View.GONE
        binding.tv3.visibility = View.VISIBLE
        binding.tvInfo.visibility = View.GONE
        binding.tv3.text = binding.root.context.resources.getString(R.string.plus_reward_less)
    }

    private fun setNothing(binding: DlgPlusActiveRewardBinding) {
        binding.ivT.setImageResource(R.drawable.ic_plus_reward_nothing)
        binding.tv1.visibility = View.GONE
        binding.tv2.visibility = View.GONE
        binding.tv3.visibility = View.VISIBLE
        binding.tvInfo.visibility = View.GONE
        binding.tv3.text = binding.root.context.resources.getString(R.string.plus_reward_nothing)
    }

    private fun setTimes(binding: DlgPlusActiveRewardBinding) {
        binding.ivT.visibility = View.INVISIBLE
        binding.tv1.visibility = View.GONE
        binding.tv2.visibility = View.GONE
        binding.tv3.visibility = View.VISIBLE
        binding.tvInfo.visibility = View.GONE
        binding.tv3.text = binding.root.context.resources.getString(R.string.plus_reward_no_times)
    }

    /**
     * Sets text, the info line and the gift image but leaves tv1, tv2 and tv3 visibility alone.
     * Those keep whatever state the freshly inflated layout gives them.
     */
    private fun setInteger(binding: DlgPlusActiveRewardBinding, amount: Int) {
        binding.tv1.text = amount.toString()
        binding.tv2.text = binding.root.context.resources.getString(R.string.integral)
        binding.tvInfo.text = binding.root.context.resources.getString(R.string.plus_reward_integral_info)
        binding.tvInfo.visibility = View.VISIBLE
        binding.ivT.setImageResource(R.drawable.ic_plus_reward_gift)
    }

    private fun setCoupon(binding: DlgPlusActiveRewardBinding, amount: Int) {
        binding.tv1.text = amount.toString()
        binding.tv2.text = binding.root.context.resources.getString(R.string.plus_reward_coupon_unit)
        binding.tvInfo.text = binding.root.context.resources.getString(R.string.plus_reward_coupon_info)
        binding.tvInfo.visibility = View.VISIBLE
        binding.ivT.setImageResource(R.drawable.ic_plus_reward_gift)
    }

    /**
     * Unlike setInteger and setCoupon, this helper hides tvInfo, so a VIP-days prize shows no info
     * line.
     */
    private fun setPlus(binding: DlgPlusActiveRewardBinding, amount: Int) {
        binding.ivT.setImageResource(R.drawable.ic_plus_reward_gift)
        binding.tv1.text = amount.toString()
        binding.tv2.text = binding.root.context.resources.getString(R.string.txt_vip_days)
        binding.tvInfo.visibility = View.GONE
    }

    /**
     * Shows a non-cancellable reward dialog. If vo is given, vo.type decides the prize; otherwise
     * rewardType does. f runs only when tvButton is tapped.
     */
    fun showDlg(
        c: Context,
        rewardType: Int,
        vo: LotteryRewardVo?,
        f: () -> Unit = {}
    ) {
        val binding = DlgPlusActiveRewardBinding.inflate(LayoutInflater.from(c))
        // Without a reward object the fixed prize is chosen by rewardType; 12 means no record
        if (vo == null) {
            // Each case fixes both the prize kind and the amount. For example, rewardType 3 calls
            // setInteger with 100, so tv1 shows "100" next to the integral label, and rewardType 7
            // shows 7 VIP days.
            when (rewardType) {
                1 -> {
                    setInteger(binding, 10)
                }

                2 -> {
                    setCoupon(binding, 1)
                }

                3 -> {
                    setInteger(binding, 100)
                }

                4 -> {
                    setNothing(binding)
                }

                5 -> {
                    setCoupon(binding, 20)
                }

                6 -> {
                    setInteger(binding, 30)
                }

                7 -> {
                    setPlus(binding, 7)
                }

                8 -> {
                    setCoupon(binding, 5)
                }

                9 -> {
                    setTimes(binding)
                }

                12 -> {
                    setNoRecord(binding)
                }

                else -> {
                    setLess(binding)
                }
            }
        } else {
            // Any other value of vo.type, including null, matches no branch, so the layout stays
            // exactly as inflated. A missing amount falls back to 1; for example, a "coupon"
            // reward with a null amount shows "1".
            when (vo.type) {
                "coupon" -> {
                    setCoupon(binding, vo.amount ?: 1)
                }

                "integral" -> {
                    setInteger(binding, vo.amount ?: 1)
                }

                "vip" -> {
                    setPlus(binding, vo.amount ?: 1)
                }

                "thanks" -> {
                    setNothing(binding)
                }
            }
        }
        val dialog = CenterDialog(c, binding.root, -1, -1, Gravity.CENTER)
        // With both kinds of cancelling off, tapping tvButton is the only way to close this
        // dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // f runs before dismiss, so the callback still sees the dialog as showing.
        binding.tvButton.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showPlusTip(c: Context, iconRes: Int, title: String, info: String) {
        val binding = DPlusTipsBinding.inflate(LayoutInflater.from(c))
        val dialog = CenterDialog(c, binding.root, -1, -2, Gravity.CENTER)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.iv.setImageResource(iconRes)
        binding.tv.text = title
        binding.tvInfo.text = info
        // The close button is the only way out, because back-press and outside taps are turned off
        // above.
        binding.iBtnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showPlusRecord(c: Context, l: List<PlusRecordDataVo>) {
        // An empty list returns early without inflating anything, so the caller gets no dialog at
        // all.
        if (l.isEmpty()) return
        val binding = DPlusRecordBinding.inflate(LayoutInflater.from(c))
        // The fixed dp sizes are converted to pixels for the current screen density before they
        // reach CenterDialog.
        val dialog = CenterDialog(
            c,
            binding.root,
            SizeUtils.dp2px(308f),
            SizeUtils.dp2px(298f),
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Glide loads the button background drawable into its own view, which ties the request to
        // that view.
        Glide.with(binding.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(binding.ivButtonBg)

        binding.rlv.layoutManager = LinearLayoutManager(c)
        // The adapter gets the caller's list as is. The list is known to be non-empty because of
        // the check above.
        binding.rlv.adapter = PlusRecordAdapter(l)

        binding.tvClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun showPlusFree(c: Context, jump: () -> Unit) {
        val binding = DPlusFreeBinding.inflate(LayoutInflater.from(c))
        val dialog = CenterDialog(
            c,
            binding.root,
            SizeUtils.dp2px(281f),
            SizeUtils.dp2px(256f),
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        Glide.with(binding.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(binding.ivButtonBg)


        // tvClose dismisses first and then calls jump, while tvClose1 only dismisses. Only tvClose
        // leads to the caller's follow-up action.
        binding.tvClose.setOnClickListener {
            dialog.dismiss()
            jump.invoke()
        }
        binding.tvClose1.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * level selects the title: 2, 3 and 4 each have their own string, and any other value, such as
     * 1 or 5, gets the default title.
     */
    fun showPlusBuy(c: Context, level: Int, f: () -> Unit) {
        val binding = DPlusBuyBinding.inflate(LayoutInflater.from(c))
        val dialog = CenterDialog(
            c,
            binding.root,
            SizeUtils.dp2px(281f),
            SizeUtils.dp2px(256f),
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // getText returns a CharSequence, so any styling in the string resources carries over into
        // the title.
        binding.tvTitle.text = when (level) {
            2 -> c.resources.getText(R.string.plus_buy_title_2)
            3 -> c.resources.getText(R.string.plus_buy_title_3)
            4 -> c.resources.getText(R.string.plus_buy_title_4)
            else -> c.resources.getText(R.string.plus_buy_title_default)
        }
        Glide.with(binding.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(binding.ivButtonBg)

        // tvClose is the only exit from this dialog. It runs f first and then dismisses.
        binding.tvClose.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showNonPlusCouponDialog(
        c: Context,
        f: () -> Unit = {}
    ) {
        val binding = DlgNonPlusCouponBinding.inflate(LayoutInflater.from(c))
        // The dialog size comes from the app's screen width and height in pixels, as read from
        // ScreenUtils at the moment it is shown.
        val dialog = CenterDialog(
            c,
            binding.root,
            ScreenUtils.getAppScreenWidth(),
            ScreenUtils.getAppScreenHeight(),
            Gravity.CENTER
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // btn runs f and then dismisses, while iBtnClose only dismisses. Only the main button
        // triggers the caller's action.
        binding.btn.setOnClickListener {
            f.invoke()
            dialog.dismiss()
        }
        binding.iBtnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
