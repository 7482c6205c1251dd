/*
 * Builds the VIP screen once the activity exists. It binds itself and its VipViewModel into the
 * layout, starts three marquee lists, lists the goods with itself as their click listener, and
 * wires the two pay-channel rows and the pay button. The choices are kept in the view model's
 * payChannel and selectedGoods. The pay button only calls pay and reports an unfinished payment
 * with a toast.
 */
package com.valsaria.jianpan.module.vip

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.ahzy.common.data.bean.Goods
import com.ahzy.common.data.bean.PayChannel
import com.valsaria.jianpan.R
import com.valsaria.jianpan.databinding.FragmentVipBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import message.MessageHelper
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * VIP screen: three looping marquees, the offers, the pay channels and the pay button.
 */
class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>(), OnItemClickListener<Goods> {

    /**
     * Returns the Koin view model held by viewModelLazy, which is created on the first read and
     * then reused.
     */
    override fun getViewModel(): VipViewModel = viewModelLazy.value

    private val viewModelLazy = viewModel<VipViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = getViewModel()
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData read by the layout's expressions would not update
        // the views.
        mViewBinding.lifecycleOwner = this

        // Each marquee drifts towards its far end while its adapter hands out the messages in a loop.
        listOf(
            mViewBinding.marqueeRv1 to viewModel.praiseMessages,
            mViewBinding.marqueeRv2 to viewModel.moodMessages,
            mViewBinding.marqueeRv3 to viewModel.featureMessages
        ).forEach { (recyclerView, messages) ->
            recyclerView.layoutManager = MarqueeLayoutManager(requireContext(), 50f)
            recyclerView.adapter = MarqueeAdapter(messages)
            recyclerView.smoothScrollToPosition(Int.MAX_VALUE - 1)
        }

        mViewBinding.priceRv.layoutManager = LinearLayoutManager(requireContext())
        // Passing this fragment as the listener routes taps to onItemClick. GoodsDiff decides
        // which rows change on a later submitList.
        mViewBinding.priceRv.adapter = object : CommonAdapter<Goods>(13, 8, 0, null, 0, GoodsDiff, this) {
            override fun getItemLayoutId(): Int = R.layout.item_price
        }.apply { submitList(viewModel.goodsList) }

        mViewBinding.alipayLl.setOnClickListener { choosePayChannel(PayChannel.ALIPAY) }
        mViewBinding.wxpayLl.setOnClickListener { choosePayChannel(PayChannel.WECHAT) }
        // Restores a channel already held by the view model, or starts on WECHAT, and marks its
        // row.
        choosePayChannel(viewModel.payChannel.value ?: PayChannel.WECHAT)
        mViewBinding.openVipBtn.setOnClickListener {
            // The toast goes through MessageHelper, which posts it to the main thread whichever
            // thread the result comes back on.
            viewModel.pay { paid ->
                if (!paid) MessageHelper.showToast(this, "支付未完成")
            }
        }
    }

    private fun choosePayChannel(channel: PayChannel) {
        getViewModel().payChannel.value = channel
        // When the channel is ALIPAY or WECHAT, exactly one of the two rows is selected.
        mViewBinding.alipayLl.isSelected = channel == PayChannel.ALIPAY
        mViewBinding.wxpayLl.isSelected = channel == PayChannel.WECHAT
    }

    /**
     * A tapped offer becomes the one to pay for.
     */
    override fun onItemClick(itemView: View, view: View, item: Goods) {
        getViewModel().selectedGoods.value = item
    }

    private object GoodsDiff : DiffUtil.ItemCallback<Goods>() {
        /**
         * Both checks compare identity. The same Goods instance counts as the same unchanged row,
         * while an equal but new instance is treated as a different item.
         */
        override fun areItemsTheSame(oldItem: Goods, newItem: Goods) = oldItem === newItem

        override fun areContentsTheSame(oldItem: Goods, newItem: Goods) = oldItem === newItem
    }
}
