/*
 * Shows a full-screen, non-cancelable promotional popup built from a PopItemVo. showDialog
 * recomputes the scale, sizes the image from the item's dimensions and loads it from the item's
 * URL, picks one of two close buttons by close_pos, and shows the dialog. Every way of closing
 * goes through dismiss, so the caller's callback runs once the popup is gone, including after a
 * tap on the image has jumped to the item's target page.
 */
package com.sy277.app1.core.view.dlg

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.core.JumpHelper
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.ui.dialog.CenterDialog
import com.sy277.app.databinding.AppPopDialogBinding
import com.sy277.app1.model.main.PopItemVo

class MainDialogHelper {

    val designWidth:Float = 375f
    var scale:Float=1f

    private fun getScale1(): Float {

        //按750宽的设计稿计算比例，屏幕密度最多按2计算
        var width: Int = ScreenUtils.getScreenWidth()
        var times: Float = ScreenUtils.getScreenDensity()
        if (times > 2) times = 2f

        // For example, a screen 1080 px wide at density 3 has its density capped to 2, giving 1080
        // / 750 × 2 = 2.88.
        return width / 750f * times


    }

     fun showDialog(c: Activity, vo: PopItemVo,f:()->Unit) {

        // scale is overwritten on every call, so it holds the value from the latest popup.
        scale= getScale1()


        val viewBinding=AppPopDialogBinding.inflate(LayoutInflater.from(c))

        val mDialog= CenterDialog(c,viewBinding.root, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)

        mDialog.setOnDismissListener {

            f.invoke()

        }

        viewBinding.iv.setOnClickListener(View.OnClickListener {


            val jumpHelper=JumpHelper(c,null)
            jumpHelper.jump(AppBaseJumpInfoBean(vo.page_type,vo.param))


            mDialog.dismiss()
        })

        var params= viewBinding.iv.layoutParams as RelativeLayout.LayoutParams

        if (params==null)
        {
            params=RelativeLayout.LayoutParams((scale* (vo.width_v?:0)).toInt(),(scale* (vo.height_v?:0)).toInt())
        }
        else
        {
            // A null width_v or height_v gives a size of 0; with scale 2.88, a width_v of 300
            // becomes 864 px.
            params.width= (scale* (vo.width_v?:0)).toInt()
            params.height= (scale* (vo.height_v?:0)).toInt()

        }

        viewBinding.iv.layoutParams=params


        Glide.with(viewBinding.iv)
            .applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .load(vo.pic)
            .into(viewBinding.iv)

        // A null close_pos counts as 2, so only a close_pos of 1 selects ivClose1.
        if ((vo.close_pos?:2)==1)
        {
            viewBinding.ivClose1.visibility=View.VISIBLE
            viewBinding.ivClose2.visibility=View.GONE
        }
        else
        {
            viewBinding.ivClose1.visibility=View.GONE
            viewBinding.ivClose2.visibility=View.VISIBLE
        }

        viewBinding.ivClose1.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()
        })

        viewBinding.ivClose2.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()
        })


        mDialog.show()

    }





}
