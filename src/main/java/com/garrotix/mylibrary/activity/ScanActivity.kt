package com.garrotix.mylibrary.activity

import android.app.Activity
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureManager
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityScanBinding
import com.garrotix.mylibrary.livedata.ActivityCloseLiveData
import util.orDefault

class ScanActivity : XBaseBindingActivity<ActivityScanBinding>(R.layout.activity_scan) {
    private var scanner: CaptureManager? = null

    /**
     * Deferred because the intent is only readable once the activity is created; yields null when
     * no "title" extra was passed.
     */
    private val titleLazy = lazy { intent.getStringExtra("title") }
    private val scanTitle: String? by titleLazy

    companion object {
        fun start(context:Activity){
            val integrator = IntentIntegrator(context)
            integrator.j(true)
            integrator.setCaptureActivity(ScanActivity::class.java)
            integrator.f()
        }
    }

    override fun initView() {
        // A missing title falls back to "扫码".
        binding.titleBar.setTitleTxt(scanTitle.orDefault("扫码"))
        binding.barcodeView.setTorchListener(FlashlightListener())

    }

    override fun initData() {}

    override fun onPageClose() {
        // 通知扫码页面已关闭
        ActivityCloseLiveData.instance.value = true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, since binding.barcodeView is read here; the saved state is
        // handed over so the capture manager can restore itself on recreation.
        scanner = CaptureManager(this, binding.barcodeView)
        scanner?.apply {
            initializeFromIntent(intent, savedInstanceState) // 初始化扫描器
            h()
        }

    }

    /**
     * The lifecycle callbacks below forward to the capture manager, which is assigned in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanner?.n()
    }

    override fun onPause() {
        super.onPause()
        scanner?.o()
    }

    override fun onResume() {
        super.onResume()
        scanner?.q()
    }

}
