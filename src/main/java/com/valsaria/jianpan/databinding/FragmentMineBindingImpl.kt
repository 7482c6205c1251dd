/*
 * Binds the mine screen's views to a MineFragment page and a MineViewModel, and turns taps on its
 * rows and buttons into navigation. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * then updates only the view groups whose bits are set. The user LiveData drives the avatar,
 * nickname, membership icon, texts and button background, while the page drives seven click
 * listeners, each a small nested class that holds the fragment. Each listener is created once, on
 * the first pass with a non-null page, and reused; only its fragment reference is swapped on each
 * rebind.
 */
package com.valsaria.jianpan.databinding

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ImageBindingAdapter
import com.ahzy.base.util.Navigator
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.util.AuditModeUtil
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.login.LoginActivity
import com.valsaria.jianpan.module.mine.MineFragment
import com.valsaria.jianpan.module.mine.MineViewModel
import com.valsaria.jianpan.module.skin.SkinListFragment
import com.valsaria.jianpan.module.vip.VipFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.util.regex.Pattern
import message.MessageHelper
import text.StringConcat

/**
 * The private constructor receives the view array filled by mapBindings, whose slots 15 to 21 come
 * from sViewsWithIds. The superclass is handed the id'd views and one local field count, which
 * matches the single LiveData registration at slot 0 in executeBindings.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMineBinding(component, view, 1, bindings[20] as FrameLayout?, bindings[2] as QMUIRadiusImageView?, bindings[16] as FrameLayout?, bindings[17] as TextView?, bindings[15] as LinearLayout?, bindings[10] as TextView?, bindings[19] as TextView?, bindings[18] as RecyclerView?, bindings[9] as Button?, bindings[21] as TextView?) {
    /**
     * Bits used here: 1 means the user LiveData changed, 2 the page was set, 4 the view model was
     * set, and 8 a full invalidation. 0x400 and 0x800 mark a non-null or null user, and 0x10 to
     * 0x8000 mark the vip or non-vip branch. Starting at -1 sets every bit, so hasPendingBindings
     * is true before the first executeBindings.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views without ids are kept by their slot in the bindings array, and the number suffix is
     * that slot.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: RelativeLayout
    private val mboundView11: RelativeLayout
    private val mboundView12: RelativeLayout
    private val mboundView13: RelativeLayout
    private val mboundView14: RelativeLayout
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: RelativeLayout
    private val mboundView7: TextView
    private val mboundView8: TextView
    /**
     * Cached listener instances stay null until executeBindings first sees a non-null page, and
     * are then reused for every later page.
     */
    private var mPageOnClickOpenVipAndroidViewViewOnClickListener: OnClickListenerImpl?
    private var mPageOnClickMineLoginAndroidViewViewOnClickListener: OnClickListenerImpl1?
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl2?
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3?
    private var mPageOnClickMoreAndroidViewViewOnClickListener: OnClickListenerImpl4?
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5?
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds))

    init {
        this.mPageOnClickOpenVipAndroidViewViewOnClickListener = null
        this.mPageOnClickMineLoginAndroidViewViewOnClickListener = null
        this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = null
        this.mPageOnClickContactAndroidViewViewOnClickListener = null
        this.mPageOnClickMoreAndroidViewViewOnClickListener = null
        this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = null
        this.mPageOnClickFeedbackAndroidViewViewOnClickListener = null
        // Each bound view's tag is cleared once its slot has been read from bindings.
        this.avatarIv.setTag(null as Any?)
        this.mboundView0 = bindings[0] as RelativeLayout
        (this.mboundView0).setTag(null as Any?)
        this.mboundView1 = bindings[1] as RelativeLayout
        (this.mboundView1).setTag(null as Any?)
        this.mboundView11 = bindings[11] as RelativeLayout
        (this.mboundView11).setTag(null as Any?)
        this.mboundView12 = bindings[12] as RelativeLayout
        (this.mboundView12).setTag(null as Any?)
        this.mboundView13 = bindings[13] as RelativeLayout
        (this.mboundView13).setTag(null as Any?)
        this.mboundView14 = bindings[14] as RelativeLayout
        (this.mboundView14).setTag(null as Any?)
        this.mboundView3 = bindings[3] as ImageView
        (this.mboundView3).setTag(null as Any?)
        this.mboundView4 = bindings[4] as TextView
        (this.mboundView4).setTag(null as Any?)
        this.mboundView5 = bindings[5] as TextView
        (this.mboundView5).setTag(null as Any?)
        this.mboundView6 = bindings[6] as RelativeLayout
        (this.mboundView6).setTag(null as Any?)
        this.mboundView7 = bindings[7] as TextView
        (this.mboundView7).setTag(null as Any?)
        this.mboundView8 = bindings[8] as TextView
        (this.mboundView8).setTag(null as Any?)
        // mineMoreTv and openVipBtn are id'd views held by the superclass, and their tags are
        // cleared like the slot views.
        this.mineMoreTv.setTag(null as Any?)
        this.openVipBtn.setTag(null as Any?)
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        this.setRootTag(view)
        this.invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, including right after construction, because
     * mDirtyFlags starts at -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@FragmentMineBindingImpl) {
            return (this@FragmentMineBindingImpl.mDirtyFlags != 0L)
        }
    }

    /**
     * Assigns 8 rather than OR-ing it in. Bit 8 alone satisfies the 0xa mask, the 0xd mask and the
     * audit-mode check, so the next executeBindings refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this@FragmentMineBindingImpl) {
            this@FragmentMineBindingImpl.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * Slot 0 is the only observed field, the user LiveData registered in executeBindings, so any
     * other id is reported as unchanged.
     */
    public override fun onFieldChange(id: Int, o: Any?, variable: Int): Boolean {
        if (id != 0) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        return this.onChangeViewModelOUser(o as MutableLiveData<User>?, variable)
    }

    /**
     * Variable 0 means the LiveData value itself changed. It sets bit 1, which lies inside mask
     * 0xd, so only the user-driven views are rebound, not the click listeners.
     */
    private fun onChangeViewModelOUser(o: MutableLiveData<User>?, variable: Int): Boolean {
        if (variable == 0) {
            // The write is done under the lock because executeBindings reads and clears the same
            // field there.
            synchronized(this@FragmentMineBindingImpl) {
                this@FragmentMineBindingImpl.mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Example: a new page on a clean binding leaves the flags at 2. Since 2 and 0xa is nonzero but
     * 2 and 0xd is zero, the next pass only rebinds the seven click listeners. 9 is the same
     * property id that setVariable matches.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this@FragmentMineBindingImpl) {
            this@FragmentMineBindingImpl.mDirtyFlags = mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Dispatches by variable id: 9 goes to setPage and 13 to setViewModel. Any other id returns
     * false, telling the caller the variable does not belong to this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (9 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (13 != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 4 lies in mask 0xd, so a new view model re-registers the user LiveData and refreshes the
     * user views while leaving the listeners untouched.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this@FragmentMineBindingImpl) {
            this@FragmentMineBindingImpl.mDirtyFlags = mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Reading and zeroing mDirtyFlags in one synchronized block means bits set during the pass
     * survive for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var pageOnClickOpenVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickMineLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickMoreAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var dirtyFlags: Long
        synchronized(this@FragmentMineBindingImpl) {
            dirtyFlags = this@FragmentMineBindingImpl.mDirtyFlags
            this@FragmentMineBindingImpl.mDirtyFlags = 0L
        }
        val page: MineFragment? = this.mPage
        // A MineViewModel is stored, but it is read here as AhzyMineViewModel, which is the type
        // that exposes oUser and email.
        val viewModel: AhzyMineViewModel? = this.mViewModel
        // With a null page the listener locals stay null, and the setOnClick calls below receive
        // null.
        if (((dirtyFlags and 0xaL) != 0L) && (page != null)) {
            if (this.mPageOnClickOpenVipAndroidViewViewOnClickListener == null) {
                this.mPageOnClickOpenVipAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            // setValue returns the same instance with the page stored in it, so each view keeps
            // one listener object across rebinds.
            pageOnClickOpenVipAndroidViewViewOnClickListener = this.mPageOnClickOpenVipAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickMineLoginAndroidViewViewOnClickListener == null) {
                this.mPageOnClickMineLoginAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            pageOnClickMineLoginAndroidViewViewOnClickListener = this.mPageOnClickMineLoginAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }
            pageOnClickPrivacyListAndroidViewViewOnClickListener = this.mPageOnClickPrivacyListAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickContactAndroidViewViewOnClickListener == null) {
                this.mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl3()
            }
            pageOnClickContactAndroidViewViewOnClickListener = this.mPageOnClickContactAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickMoreAndroidViewViewOnClickListener == null) {
                this.mPageOnClickMoreAndroidViewViewOnClickListener = OnClickListenerImpl4()
            }
            pageOnClickMoreAndroidViewViewOnClickListener = this.mPageOnClickMoreAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl5()
            }
            pageOnClickAccountSettingAndroidViewViewOnClickListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl6()
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(page)
        }
        var viewModelOUserIsNull = true
        var isVip = false
        var viewModelOUserAvatarUrl: String? = null
        var viewModelOUser: User? = null
        var openVipBtnBackground: Drawable? = null
        var mboundView3Drawable: Drawable? = null
        var mboundView5Text: String? = null
        var mboundView8Text: String? = null
        if ((dirtyFlags and 0xdL) != 0L) {
            // updateLiveDataRegistration moves the observation at slot 0 to this LiveData, so
            // later value changes come back through onFieldChange. The value is read once; a null
            // view model or an empty LiveData gives a null user.
            val viewModelOUserLiveData: LiveData<User>? = viewModel?.oUser
            updateLiveDataRegistration(0, viewModelOUserLiveData)
            viewModelOUser = viewModelOUserLiveData?.value
            if (viewModelOUser != null) {
                viewModelOUserIsNull = false
            }
            // Records whether the user is null (0x800) or non-null (0x400) so that the nickname
            // step can test that bit.
            if (viewModelOUserIsNull) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
            if (viewModelOUser != null) {
                // A null user leaves isVip false, so every resource choice below takes its non-vip
                // branch.
                isVip = viewModelOUser.mStatus
                viewModelOUserAvatarUrl = viewModelOUser.avatarUrl
            }
            // This repeats the outer condition, so it holds here. It records the branch taken,
            // with 0x8000 only on the vip side, for the expire-time check below.
            if ((dirtyFlags and 0xdL) != 0L) {
                if (isVip) {
                    dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L or 0x2000L or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x1000L or 0x4000L
                }
            }
            // Example: a user with mStatus true gets vip_label, vip_open_1, vip_tip and
            // vip_icon_1. A null user or a non-member gets vip_tip_2, vip_open_0, vip_tip_1 and
            // vip_icon_0.
            mboundView8Text = this.mboundView8.resources.getString(if (isVip) R.string.vip_label else R.string.vip_tip_2)
            openVipBtnBackground = AppCompatResources.getDrawable(this.openVipBtn.context, if (isVip) R.drawable.vip_open_1 else R.drawable.vip_open_0)
            mboundView5Text = this.mboundView5.resources.getString(if (isVip) R.string.vip_tip else R.string.vip_tip_1)
            mboundView3Drawable = AppCompatResources.getDrawable(this.mboundView3.context, if (isVip) R.drawable.vip_icon_1 else R.drawable.vip_icon_0)
        }
        // The expire time text is only built when the user is a member
        var viewModelUserExpireTime: String? = null
        // 0x8000 is set only in the vip branch above, so non-members and null users skip this
        // step.
        if ((dirtyFlags and 0x8000L) != 0L) {
            viewModelUserExpireTime = StringConcat.concat(StringConcat.concat("", viewModelOUser?.expireTime), "")
        }
        // The nickname is taken only when bit 0x400 marks a non-null user.
        var viewModelOUserNickName: String? = if (((dirtyFlags and 0x400L) != 0L) && (viewModelOUser != null)) viewModelOUser.nickName else null
        if ((dirtyFlags and 0xdL) != 0L) {
            // A null user sees the login_now string in place of a nickname. Non-members get
            // vip_tip_1 in the expire-time view, which overrides anything built above.
            if (viewModelOUserIsNull) {
                viewModelOUserNickName = this.mboundView4.resources.getString(R.string.login_now)
            }
            if (!isVip) {
                viewModelUserExpireTime = this.mboundView7.resources.getString(R.string.vip_tip_1)
            }
        } else {
            // These nulls never reach the views, because the setters below run under the same 0xd
            // mask.
            viewModelOUserNickName = null
            viewModelUserExpireTime = null
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            val avatarIv: QMUIRadiusImageView = this.avatarIv
            // Loads the avatar URL into avatarIv, passing the def_avatar drawable as well. A null
            // user passes a null URL.
            ImageBindingAdapter.loadImage(avatarIv, viewModelOUserAvatarUrl, AppCompatResources.getDrawable(avatarIv.context, R.drawable.def_avatar), null)
            ImageViewBindingAdapter.setImageDrawable(mboundView3, mboundView3Drawable)
            TextViewBindingAdapter.setText(mboundView4, viewModelOUserNickName)
            TextViewBindingAdapter.setText(mboundView5, mboundView5Text)
            TextViewBindingAdapter.setText(mboundView7, viewModelUserExpireTime)
            TextViewBindingAdapter.setText(mboundView8, mboundView8Text)
            ViewBindingAdapter.setBackground(openVipBtn, openVipBtnBackground)
        }
        // Bit 8 comes only from the initial -1 and from invalidateAll. Visibility is therefore
        // read once per full invalidation, not on user or page changes.
        if ((dirtyFlags and 8L) != 0L) {
            // Login, account setting and membership entries are hidden in audit mode
            ImageBindingAdapter.setVisible(mboundView1, !AuditModeUtil.isAuditMode())
            ImageBindingAdapter.setVisible(mboundView14, !AuditModeUtil.isAuditMode())
            ImageBindingAdapter.setVisible(mboundView6, !AuditModeUtil.isAuditMode())
        }
        // Both a page change (bit 2) and a full invalidation (bit 8) reach here. mboundView1 gets
        // login, 11 the privacy list, 12 feedback, 13 contact and 14 account setting.
        if ((dirtyFlags and 0xaL) != 0L) {
            ImageBindingAdapter.setOnClick(mboundView1, pageOnClickMineLoginAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(mboundView11, pageOnClickPrivacyListAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(mboundView12, pageOnClickFeedbackAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(mboundView13, pageOnClickContactAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(mboundView14, pageOnClickAccountSettingAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(mineMoreTv, pageOnClickMoreAndroidViewViewOnClickListener)
            ImageBindingAdapter.setOnClick(openVipBtn, pageOnClickOpenVipAndroidViewViewOnClickListener)
        }
    }

    companion object {
        /**
         * sIncludes is null because there are no included layouts. sViewsWithIds maps layout ids
         * to the bindings slots 15 to 21 that the private constructor casts and passes to the
         * superclass.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply { put(R.id.mine_ll, 15); put(R.id.avatar_rl, 16); put(R.id.label_tv, 17); put(R.id.my_skin_rv, 18); put(R.id.my_skin_empty_tv, 19); put(R.id.adContainer, 20); put(R.id.version_tv, 21) }
        }
    }

    /**
     * Open-vip listener: for a non-member it opens VipFragment and sets the page's needsVipCheck
     * flag. Members get no action.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            // value!! throws if onClick runs with no page stored. executeBindings only attaches a
            // listener after setValue received a non-null page.
            val value: MineFragment = this.value!!
            if (!VipHelper.isVip(value.requireContext())) {
                Navigator(value).startFragment(VipFragment::class.java)
                value.needsVipCheck = true
            }
        }

        /**
         * Stores the page and returns this, or null for a null page, so the caller's listener
         * local is null whenever there is no page. Every listener class below follows the same
         * pattern.
         */
        public fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Login listener: when the user is not logged in, it starts LoginActivity with request code
     * 1102 and the channel names as the login_channel_list extra. Logged-in users get no action.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val value: Fragment = this.value!!
            if (!VipHelper.isLoggedIn(value.requireContext())) {
                val loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val navigator: Navigator = Navigator(value)
                navigator.requestCode = 1102
                // Enum constant names such as WECHAT and QQ are passed as strings rather than the
                // enum values.
                val channelNames = ArrayList<String>(loginTypeList.size)
                for (loginChannel in loginTypeList) {
                    channelNames.add(loginChannel.name)
                }
                navigator.putExtra("login_channel_list", channelNames)
                navigator.startActivity(LoginActivity::class.java, null)
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Privacy-list listener: opens PrivacyListFragment with the personalized_recommendation extra
     * set to true.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val value: MineFragment = this.value!!
            val navigator: Navigator = Navigator(value)
            navigator.putExtra("personalized_recommendation", true)
            navigator.startFragment(PrivacyListFragment::class.java)
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Contact listener: reads the view model's email. A non-empty email must match the pattern, or
     * an IllegalArgumentException is thrown before any navigation. Debug builds and the test
     * channel open HttpLogActivity; otherwise a non-null email is copied to the clipboard under
     * the label code and a toast is shown.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val url: String?
            var email: String?
            val value: MineFragment = this.value!!
            var emailValid: Boolean = false
            // The email LiveData is read at click time, so its current value is used rather than
            // one captured at bind time.
            email = (value.getViewModel() as AhzyMineViewModel).email.value
            if (!(email == null || email.length == 0)) {
                email = (value.getViewModel() as AhzyMineViewModel).email.value
                if (!(email == null || email.length == 0)) {
                    try {
                        // Any exception from compiling or matching is swallowed and leaves
                        // emailValid false, which leads to the throw below.
                        emailValid = Pattern.compile("").matcher(email).matches()
                    } catch (e: Exception) {
                        // an unusable pattern counts as no match
                    }
                }
                if (!emailValid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application: Application = value.requireActivity().application
            // The cast requires the Application to implement IAhzyParamsProvider; any other
            // Application fails here with ClassCastException.
            if ((application as IAhzyParamsProvider).isDebug() || VipHelper.getChannel(application) == "test") {
                Navigator(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                url = (value.getViewModel() as AhzyMineViewModel).email.value
                // A null email copies nothing and shows no toast. An empty email skips the pattern
                // check above and is copied as it is.
                if (url != null) {
                    val context: Context = value.requireContext()
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", url))
                    MessageHelper.showToast(value, "已复制邮箱地址")
                }
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Skin-list listener: opens SkinListFragment with the list name extra set and the id and list
     * extras passed as null.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val value: MineFragment = this.value!!
            val navigator: Navigator = Navigator(value)
            navigator.putExtra("INTENT_SKIN_LIST_NAME", "我的皮肤")
            navigator.putExtra("INTENT_SKIN_LIST_ID", null)
            navigator.putExtra("INTENT_SKIN_LIST", null)
            navigator.startFragment(SkinListFragment::class.java)
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Account-setting listener: with no stored user it shows a toast and stays on the page;
     * otherwise it opens AccountSettingFragment.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val value: Fragment = this.value!!
            if (VipHelper.getUser(value.requireContext()) == null) {
                MessageHelper.showToast(value, "")
            } else {
                Navigator(value).startFragment(AccountSettingFragment::class.java)
            }
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }

    /**
     * Feedback listener: opens FeedbackFragment with no extras.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        public override fun onClick(arg0: View) {
            val value: MineFragment = this.value!!
            Navigator(value).startFragment(FeedbackFragment::class.java)
        }

        public fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            if (value == null) {
                return null
            }
            return this
        }
    }
}
