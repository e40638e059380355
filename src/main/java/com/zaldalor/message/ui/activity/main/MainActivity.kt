/*
 * Hosts three pages in a ViewPager2 whose swiping is turned off, so only selectTab moves between
 * them and keeps the bottom tab colours and icons in step. Two shared LiveData channels drive that
 * navigation. HomeChangeLiveData strings pick a tab and may post an index to
 * RechargeChangeLiveData. ErrorLiveData codes, after a one second delay, open login, real-name or
 * phone binding, or switch to the recharge page. initView wires all of this, then starts the
 * update check and the consignee query; onDestroy removes the error observer.
 */
package com.zaldalor.message.ui.activity.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMainBinding
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.RechargeChangeLiveData
import com.zaldalor.message.ui.activity.login.BindPhoneActivity
import com.zaldalor.message.ui.activity.my.RealNameActivity
import com.zaldalor.message.ui.adapter.viewpage.ViewPage2Adapter
import com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto
import com.zaldalor.message.ui.dto.consignee.ConsigneeDto
import com.zaldalor.message.ui.fragment.home.MyFragment
import com.zaldalor.message.ui.fragment.home.SendFragment
import com.zaldalor.message.ui.fragment.recharge.RechargeFragment
import com.zaldalor.message.utils.update.AppUpdateHelper
import com.zaldalor.message.utils.update.UpdateAppDto

import ext.DefaultValueUtils
import util.setTextColorRes

import observer.LiveDataUtils

import app.order.pay.SmsApi
import app.ui.dialog2.ConsigneeDialog
import api.ErrorCodes

import dialog.UpdateDialog

import user.UserManager

import toast.ToastUtils

class MainActivity : AppBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Starts at 0, so the first back press always shows the toast, since the current time is far
     * more than 2000 ms past it.
     */
    private var lastBackPressTime = 0L

    /** The error routing below, removed when this screen is destroyed. */
    private var errorObserver: Observer<Int>? = null

    companion object Launcher {
        fun start(context: Context) {
            val mIntent = Intent(context, MainActivity::class.java)
            context.startActivity(mIntent)
        }
    }

    /**
     * The list order fixes the tab indices used everywhere else: 0 is SendFragment, 1 is
     * RechargeFragment and 2 is MyFragment.
     */
    private val adapter by lazy {
        val fragments = mutableListOf<androidx.fragment.app.Fragment>(
            SendFragment(),
            RechargeFragment(),
            MyFragment()
        )

        ViewPage2Adapter(this, fragments)
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.setActivity(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // A limit equal to the page count (3 here) keeps every page alive once created, instead of
        // rebuilding it when another tab is shown.
        binding.viewPager.offscreenPageLimit = DefaultValueUtils.orDefault(adapter.list.size, 0)
        // selectTab calls setCurrentItem, which fires this callback and calls selectTab again with
        // the same index; ViewPager2 ignores a move to the current item, so the loop stops there.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        // 使用 LiveDataUtils
        LiveDataUtils.observe(
            HomeChangeLiveData.getInstance(),
            this
        ) { status ->
            when (DefaultValueUtils.orDefault(status, "")) {
                "FragmentType_Vip" -> {
                    selectTab(1)  // 选择充值标签
                    // The Pass variants post 1 instead of 0; "FragmentType_Send_Pass" only
                    // switches tabs and leaves the last posted recharge value as it is. Unmatched
                    // strings, or a null mapped to "", change nothing.
                    RechargeChangeLiveData.getInstance().postValue(0)
                }
                "FragmentType_Vip_Pass" -> {
                    selectTab(1)  // 选择充值标签
                    RechargeChangeLiveData.getInstance().postValue(1)
                }
                "FragmentType_Send_Pass" -> {
                    selectTab(1)  // 选择充值标签
                }
                "FragmentType_Send" -> {
                    selectTab(0)  // 选择发件标签
                }
                "FragmentType_My" -> {
                    selectTab(2)  // 选择我的标签
                }
            }
        }

        // The last error stays in the LiveData; cleared so a new MainActivity doesn't route it again.
        ErrorLiveData.getInstance().value = null
        // 使用 LiveDataUtils
        errorObserver = LiveDataUtils.observeForever(
            ErrorLiveData.getInstance()
        ) { res ->
            binding.root.postDelayed({
                // observeForever is not tied to the lifecycle, so this runs even while the screen
                // is stopped; codes that match no branch are ignored.
                when (res) {
                    ErrorCodes.needLogin() -> {
                        UserManager.toLogin(this)
                    }
                    ErrorCodes.needRealName() -> {
                        // 跳转到实名认证页面
                        RealNameActivity.start(this)
                    }
                    ErrorCodes.needVip() -> {
                        this.selectTab(1)
                        RechargeChangeLiveData.getInstance().postValue(0)
                    }
                    ErrorCodes.needVipPass() -> {
                        this.selectTab(1)
                        RechargeChangeLiveData.getInstance().postValue(1)
                    }
                    ErrorCodes.needBindPhone() -> {
                        // 跳转到绑定页面
                        BindPhoneActivity.start(this)
                    }
                }
            }, 1000)
        }
        checkAppUpdate()
        loadConsignees()
    }

    private fun checkAppUpdate() {
        // The dialog is shown on every result, without checking isUpdate; confirming passes the
        // same dto back to helper.startUpdate.
        val helper = AppUpdateHelper.attach(this).setUpdateListener(object : AppUpdateHelper.UpdateListener() {
            override fun onUpdateResult(helper: AppUpdateHelper, dto: UpdateAppDto, isUpdate: Boolean) {
                UpdateDialog.show(this@MainActivity, dto, object : UpdateDialog.InstallCallback {
                    override fun onConfirm(v: Dialog) {
                        helper.startUpdate(dto)
                    }
                })
            }
        })
        helper.startCheck(MainActivity::class.java)
    }

    fun loadConsignees() {
        // The empty error handler drops failures silently, so no dialog appears and nothing is
        // retried.
        SmsApi
            .loadConsigneeList(this, 1, "0")
            .subscribe(
                { response ->
                    val isVip = response.dataDto.is_vip
                    // A missing is_vip is handled the same as any value other than 1. Without the
                    // consignee service the first locked reply is offered: open the service or unlock it.
                    if (isVip == null || isVip != 1) {
                        // The break limits this to at most one dialog, built from the first list
                        // entry; an empty or null list shows none.
                        for (consignee in DefaultValueUtils.orDefault(response.dataDto.list, ArrayList<ConsigneeDto>())) {
                            ConsigneeDialog(this, this).apply {
                                // Inside apply, binding resolves to the dialog's own binding, not
                                // this activity's.
                                binding.consigneeDetail = ConsigneeDetailDto(ConsigneeDetailDto.Info(consignee.id, consignee.unlock_price))
                            }.show()
                            break
                        }
                    }
                },
                { }
            )
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because the forever observer would otherwise outlive the activity, keep it
        // referenced and keep routing errors into a destroyed screen.
        errorObserver?.let { ErrorLiveData.getInstance().removeObserver(it) }
    }

    /**
     * An index outside 0..2 leaves every tab drawn unselected, while ViewPager2 clamps the page to
     * the nearest valid one.
     */
    fun selectTab(index: Int) {
        binding.tvHome.setTextColorRes(if (index == 0) R.color.color_app_blue else R.color.color_app_unselect)
        binding.ivHome.setImageResource(if (index == 0) R.drawable.icon_home_select else R.drawable.icon_home_unselect)

        binding.tvRights.setTextColorRes(if (index == 1) R.color.color_app_blue else R.color.color_app_unselect)
        binding.ivRights.setImageResource(if (index == 1) R.drawable.icon_rights_select else R.drawable.icon_rights_unselect)

        binding.tvMy.setTextColorRes(if (index == 2) R.color.color_app_blue else R.color.color_app_unselect)
        binding.ivMy.setImageResource(if (index == 2) R.drawable.icon_my_select else R.drawable.icon_my_unselect)
        binding.viewPager.setCurrentItem(index, false)
    }

    //再按一次退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: a toast at t=10000 ms and a second press at t=11500 ms give a gap of 1500 ≤
        // 2000, so the task goes to the background without finishing the activity. Returning true
        // consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                ToastUtils.show("再按一次退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
