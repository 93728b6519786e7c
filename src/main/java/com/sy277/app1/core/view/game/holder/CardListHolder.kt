/*
 * Binds one card (coupon) entry of a game detail list: it shows the card's name, remaining stock,
 * description and, for card type 2, a label badge, and it opens a detail dialog when the user info
 * view is tapped. `initView` must run first, because it pulls the hosting
 * `NewGameDetailInfoFragment` from the view tags into `mFragment`. All of the receive button's
 * actions are sent to that fragment. The stock count and the card type both decide the button text
 * and background, and the card type is applied last.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.ui.dialog.CenterDialog
import com.sy277.app.core.util.ScreenUtils2.DensityUtils
import com.sy277.app.core.util.ScreenUtils
import com.sy277.app.databinding.ItemDetailCardNewBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

/**
 * 卡券
 */
class CardListHolder(context: Context?) :
    AbsItemHolder<GameInfoVo.CardlistBean, CardListHolder.VHolder>(context) {

    /**
     * This is the screen density factor, used to turn dp sizes into pixels for the drawables built
     * in code (corner radius and stroke width).
     */
    val density = com.blankj.utilcode.util.ScreenUtils.getScreenDensity()
    /**
     * This is set only in `initView`. The click handlers read it, so a click before `initView`
     * would throw `UninitializedPropertyAccessException`.
     */
    lateinit var mFragment: NewGameDetailInfoFragment

    class VHolder(itemView: View?) : AbsHolder(itemView) {

        /**
         * The binding is null when no item view is given, and each bind step in `onBindViewHolder`
         * is skipped through `?.`.
         */
        val bd: ItemDetailCardNewBinding? =
            if (itemView != null) ItemDetailCardNewBinding.bind(itemView) else null

    }


    override fun initView(view: View?) {
        super.initView(view)
        // The tag must hold a `NewGameDetailInfoFragment`. A missing tag or another type makes the
        // non-null cast below throw.
        val o = tags[R.id.tag_fragment]
        mFragment = o as NewGameDetailInfoFragment
    }

    fun showGiftDetail(cardlistBean: GameInfoVo.CardlistBean) {
        // The dialog is given the screen width less the pixel value for 24dp, a height argument of
        // -2 (the value of `WRAP_CONTENT`) and centre gravity.
        CenterDialog(
            mContext,
            LayoutInflater.from(mContext).inflate(R.layout.dialog_card_detail, null),
            (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(
                mContext,
                24f
            )), -2, Gravity.CENTER
        ).run {
            // Touches outside do not dismiss the dialog, so the confirm button below is the
            // in-dialog way to close it.
            setCanceledOnTouchOutside(false)
            val tvGiftContent = findViewById<TextView>(R.id.tvCardContent)
            val tvGiftUsage = findViewById<TextView>(R.id.tvCardUsage)
            val tvGiftTime = findViewById<TextView>(R.id.tvCardExpDate)
            findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
                if (this != null && isShowing) {
                    dismiss()
                }
            }
            tvGiftContent.text = cardlistBean.cardcontent
            // Empty or null usage and expiry strings fall back to fixed string resources, so those
            // fields are never left blank.
            if (!TextUtils.isEmpty(cardlistBean.cardusage)) {
                tvGiftUsage.text = cardlistBean.cardusage
            } else {
                tvGiftUsage.text = getS(R.string.text_794)
            }
            if (!TextUtils.isEmpty(cardlistBean.youxiaoqi)) {
                tvGiftTime.text = cardlistBean.youxiaoqi
            } else {
                tvGiftTime.text = getS(R.string.text_2425)
            }
            show()
        }


    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(
        holder: VHolder,
        item: GameInfoVo.CardlistBean
    ) {
        holder.bd?.apply {
            tvName.text = "·${item.cardname}"
            tvLeft.text = "${getS(R.string.text_3263)}${item.cardkucun}"
            tvUserInfo.setOnClickListener {

            }
            tvDes.text = item.cardcontent
            val cardLeftCount = item.cardkucun
            // A stock of 0 switches the button to its "taken" text and a rounded `c_f97e7e` fill.
            // Any other value keeps the normal text and the `btn_card_bg` drawable.
            if (cardLeftCount==0)
            {//被领完
                tvReceive.text=getS(R.string.text_3264)
                var bg=GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // At density 3.0 the radius is 12 × 3 = 36 px.
                    cornerRadius =density*12
                    setColor(ContextCompat.getColor(mContext,R.color.c_f97e7e))
                }
                tvReceive.background=bg
            }else{
                tvReceive.text=getS(R.string.text_1465)
                tvReceive.setBackgroundResource(R.drawable.btn_card_bg)
            }

            // Type 2 overrides the text and background set by the stock check above, so a type-2
            // card shows the buy label even when its stock is 0.
            if (item.card_type == 2) {
                tvReceive.text = getS(R.string.str_card_buy)
                tvReceive.setBackgroundResource(R.drawable.btn_card_bg)
                tvCardRecharge.visibility = View.VISIBLE
                tvCardRecharge.text = item.label
                val bgmTYpe2 = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 4 * density
                    // The stroke width truncates density to an Int, so density 2.75 gives 2 px and
                    // density 3.0 gives 3 px.
                    setStroke(1 * density.toInt(), ContextCompat.getColor(mContext, R.color.c_009dff))
                }
                tvCardRecharge.setTextColor(ContextCompat.getColor(mContext, R.color.c_009dff))
                tvCardRecharge.background = bgmTYpe2
            } else {
                tvCardRecharge.visibility = View.GONE
            }

            tvUserInfo.setOnClickListener {
                showGiftDetail(item)
            }

            // Type 1 requires login and then a bound phone. After that it asks the fragment for
            // the "tao" path when stock is 0 and the normal card path otherwise. Type 2 goes
            // straight to payment without these checks, and other types do nothing.
            tvReceive.setOnClickListener {
                if (item.card_type == 1) {
                    if (mFragment.checkLogin()) {
                        if (!UserInfoModel.getInstance().isBindPhone()) {
                            mFragment.showBindPhoneDialogTips()
                        } else {
                            if (cardLeftCount==0){
                                mFragment.getTaoCardInfo(item.cardid)
                            }else{
                                mFragment.getCardInfo(item.cardid)
                            }
                        }
                    }
                } else if (item.card_type == 2) {
                    mFragment.payCardInfo(item)
                }
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_card_new
    }

}
