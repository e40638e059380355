/*
 * Offers a callback-style scan. start() stores the callback in the companion and opens this
 * activity, whose initView immediately launches ScanActivity. The scanner's result returns through
 * onActivityResult, which passes the decoded text or a cancel to the stored callback and then
 * finishes.
 */
package com.garrotix.mylibrary.activity

import android.content.Context
import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityScanUtilBinding
import com.garrotix.mylibrary.livedata.ActivityCloseLiveData
import lifecycle.observeChanges

class ScanUtilActivity : XBaseBindingActivity<ActivityScanUtilBinding>(R.layout.activity_scan_util) {


    override fun initView() {
        ScanActivity.start(this)
        ActivityCloseLiveData.instance.observeChanges { }


    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the default handling.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan ended without a code, for example when the user backed
            // out, so cancel() is called instead.
            if (result.contents != null) {
                callback?.let {
                    it.onResult(result.contents)
                }
            } else {
                callback?.cancel()
            }
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPageClose() {}

    interface ResultCallback {
        fun onResult(result: String)
        fun cancel()
    }

    companion object {
        private var callback: ResultCallback? = null

        fun start(context: Context, resultCallback: ResultCallback) {
            callback = resultCallback
            context.startActivity(Intent(context, ScanUtilActivity::class.java))
        }
    }
}
