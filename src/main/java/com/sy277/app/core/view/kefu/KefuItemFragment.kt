/*
 * Shows one customer-service topic as a vertical list of title and content rows. newInstance packs
 * the title, a start position and the items into the fragment's arguments. initView binds the
 * layout and then calls doInitOnCreate, which reads those arguments back, sets the title, attaches
 * KefuItemAdapter and scrolls to the start position. If the fragment is built without newInstance,
 * the title is empty, the position is 0 and the list is null, so no rows appear.
 */
package com.sy277.app.core.view.kefu

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.lingyuan.sy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.kefu.KefuItemBean
import com.sy277.app.core.data.model.kefu.NewKeFuViewModel
import com.sy277.app.databinding.FragmentKefuItemBinding

class KefuItemFragment:BaseFragment<NewKeFuViewModel>() {
    private var mTitle = ""
    private var position = 0
    var itemsBeans: ArrayList<KefuItemBean.ItemsBean>? = null
    lateinit var vb: FragmentKefuItemBinding
    private var mRecyclerView: RecyclerView? = null

    companion object {
        /**
         * Copies the items into a new ArrayList because putParcelableArrayList needs one. When the
         * list is null the key is left out, and the adapter later gets null and reports zero rows.
         */
        fun newInstance(title: String, position: Int, itemsBeans: List<KefuItemBean.ItemsBean>?): KefuItemFragment {
            val fragment = KefuItemFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putInt("position", position)
                if (itemsBeans != null) {
                    val tempList = ArrayList<KefuItemBean.ItemsBean>()
                    tempList.addAll(itemsBeans)
                    putParcelableArrayList("itemsBeans", tempList)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_kefu_item
    }

    override fun initView(bundle:Bundle?) {
        super.initView(bundle)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.text_kefu_content), true)
        setTitleBottomLine(View.GONE)

        // vb is lateinit and must be assigned before doInitOnCreate reads vb.rlv. Reversing these
        // two lines would throw UninitializedPropertyAccessException.
        vb = FragmentKefuItemBinding.bind(rootView)
        doInitOnCreate()
    }

    override fun getContentResId(): Int {
        return R.id.container
    }

    private fun doInitOnCreate() {
        mTitle = arguments?.getString("title") ?: ""
        position = arguments?.getInt("position", 0) ?: 0
        itemsBeans = arguments?.getParcelableArrayList("itemsBeans")
        setTitle(mTitle)

        mRecyclerView = vb.rlv
        val layoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView?.layoutManager = layoutManager
        val adapter: RecyclerView.Adapter<*> = KefuItemAdapter(itemsBeans)
        mRecyclerView?.adapter = adapter
        // Only -1 skips the scroll. For example, a position of 4 puts row 4 at the top of the list
        // with an offset of 0.
        if (position != -1) {
            adapter.notifyDataSetChanged()
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    class KefuItemAdapter(
        var itemsBeans: ArrayList<KefuItemBean.ItemsBean>?
    ) : RecyclerView.Adapter<KefuItemHolder>() {

        override fun getItemCount(): Int {
            // A null list gives zero rows, so onBindViewHolder is never reached in that case.
            return itemsBeans?.size ?: 0
        }

        override fun onBindViewHolder(holder: KefuItemHolder, position: Int) {
            itemsBeans?.let { list ->
                val itemsBean = list[position]
                // A null entry is skipped, so a recycled holder keeps the title and content from
                // its earlier bind.
                if (itemsBean != null) {
                    holder.setData(itemsBean)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KefuItemHolder {
            // Inflating with a null parent means the item layout's root layout_ attributes are
            // ignored, and RecyclerView gives the row default layout params instead.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_kefu_detail, null)
            return KefuItemHolder(view)
        }
    }

    class KefuItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mViewTag: View = itemView.findViewById(R.id.view_tag)
        private val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val mTvContent: TextView = itemView.findViewById(R.id.tv_content)

        init {
            val tagDrawable = GradientDrawable().apply {
                // The radius is five times the factor from getScreenDensity(), applied once per holder when it
                // is created, not on every bind.
                cornerRadius = 5 * ScreenUtils.getScreenDensity()
                // The colour is resolved through the application context from Utils.getApp(), so
                // the drawable does not depend on the hosting activity.
                setColor(ContextCompat.getColor(Utils.getApp(), R.color.blue))
            }
            mViewTag.background = tagDrawable
        }

        /**
         * Does nothing when given null, leaving the current texts as they are.
         */
        fun setData(itemsBean: KefuItemBean.ItemsBean?) {
            itemsBean?.let {
                mTvTitle.text = it.title1
                mTvContent.text = it.content
            }
        }
    }
}
