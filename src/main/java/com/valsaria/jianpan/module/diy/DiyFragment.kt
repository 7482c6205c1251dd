/*
 * Lets the user slide a crop frame over a loaded image, saves the cropped strip as a skin, and
 * reacts to the saved result. Scrolls reported by ScrollTouchListener move cropFl within the
 * height of srcIv. When awaitingReward is set, the next onResume saves the crop at once for VIP
 * users, or after a reward ad for everyone else. Saving writes the bitmap through BitmapSaver and
 * hands its URI to the view model. onRewardEarned then stores the skin URL, updates the floating
 * overlay and opens KeyboardShowFragment.
 */
package com.valsaria.jianpan.module.diy

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.view.drawToBitmap
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.BitmapSaver
import com.ahzy.base.util.Navigator
import com.ahzy.common.VipHelper
import com.bumptech.glide.Glide
import com.valsaria.jianpan.R
import com.valsaria.jianpan.databinding.FragmentDiyBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import com.valsaria.jianpan.module.skin.KeyboardShowFragment
import event.DiyEvent
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import overlay.FloatingOverlayManager
import message.MessageHelper
import kotlin.math.abs

class DiyFragment : MYBaseFragment<FragmentDiyBinding, DiyViewModel>()
    , ScrollTouchListener.ScrollListener, DiyViewModel.RewardListener {

    /**
     * When true, the next onResume runs the save flow once and then clears the flag.
     */
    var awaitingReward = false
    /**
     * This is the current translationY of cropFl in pixels, and onScrollDistance keeps it between
     * 0 and srcIv.height minus cropFl.height.
     */
    var cropOffset = 0f

    /**
     * The fragment arguments go to the DiyViewModel constructor, which reads INTENT_DIY_FILE from
     * them.
     */
    private val vm: DiyViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): DiyViewModel = vm

    /**
     * 保存裁剪后的图片
     */
    fun saveCroppedImage() {

        // 对试图进行截图
        val bitmap = binding.srcIv.drawToBitmap(Bitmap.Config.ARGB_8888)

        // 裁剪图片
        val cropBitmap = Bitmap.createBitmap(
            bitmap, 0, binding.cropFl.translationY.toInt(), binding.srcIv.width, binding.cropFl.height
        )
        // If BitmapSaver.save returns null, the inner let yields null, so this outer let also
        // yields null and the failure toast below is shown.
        cropBitmap?.let {
            // 保存图片
            val pair = BitmapSaver.save(
                it,
                requireContext(),
                "keyboard-skin",
                System.currentTimeMillis().toString()
            )
            // 判断保存是否成功
            pair?.let { uri ->
                // 裁剪图片路径交给 viewModel 保存
                val model = viewModel
                val path = uri.toString()
                // The DAO insert runs in the view model's scope; the listener then receives the
                // returned id.
                model.execute {
                    saveSkinPath(model, path)
                }.onSuccess {
                    notifyListener(model)
                }
                // 对原图进行回收
                bitmap.recycle()
                cropBitmap.recycle()
            }
        } ?: MessageHelper.showToast(this, "设置失败，请检查手机空间是否充足")
    }

    override fun isBackHandled() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Registers this fragment so it receives the saved skin id through onRewardEarned.
        viewModel.listener = this

        // 将图片加载到 srcIv 中
        Glide.with(requireContext())
            .load(viewModel.diyFilePath)
            .into(binding.srcIv)

        binding.srcIv.isFocusable = true
        binding.srcIv.isClickable = true
        binding.srcIv.setOnTouchListener(
            ScrollTouchListener(requireActivity(), this)
        )

        // Shows an interstitial ad on entry, and the empty action means nothing runs after it.
        showInterstitial("interstitial_ad_diy"
        ) {}
    }

    // 在原图范围内上下移动裁剪框
    override fun onScrollDistance(distance: Float) {
        // Both branches give cropOffset minus distance: with cropOffset 100 and distance -30 the
        // target is 130. A target outside 0 to maxDistance is dropped rather than clamped, so the
        // frame does not move.
        val realDistance = cropOffset + if (distance < 0) abs(distance) else -distance
        val maxDistance = binding.srcIv.height - binding.cropFl.height
        if (realDistance in 0f..maxDistance.toFloat()) {

            binding.cropFl.translationY = realDistance
            cropOffset = realDistance
        }
    }

    override fun onResume() {
        super.onResume()
        // 非会员需先看完激励广告才能保存
        if (awaitingReward) {
            if (VipHelper.isVip(requireContext())) {
                saveCroppedImage()
            } else {
                showRewardAd("reward_ad_vip_back") {
                    saveCroppedImage()
                }
            }
            // The flag is cleared after the save starts, so later resumes do not save again.
            awaitingReward = false
        }
    }

    override fun onRewardEarned(skinId: Long) {
        // Ids above 0 count as success, and an id of 0 or below shows the failure toast.
        if (skinId > 0) {
            MessageHelper.showToastRes(this, R.string.set_success)
            // When url is null, the preference write and overlay update are skipped, but the
            // navigation and the DiyEvent still happen.
            val targetUrl = viewModel.skinInfo.url
            if (targetUrl != null) {
                requireContext().apply {
                    // commit writes the preference synchronously before the overlay switches to
                    // the same URL.
                    getSharedPreferences(packageName, Context.MODE_PRIVATE)
                        .edit().putString("ENABLE_SKIN_URL", targetUrl).commit()
                    FloatingOverlayManager.getInstance(this).setUrl(targetUrl)
                }
            }
            Navigator(this).startFragment(KeyboardShowFragment::class.java)
            EventBus.getDefault().post(DiyEvent())
        } else {
            MessageHelper.showToastRes(this, R.string.set_fail)
        }
    }
}
