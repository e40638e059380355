package payresult

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldalor.message.R
import com.zaldalor.message.livedata.PayRefreshData
import pay.PayEvent

/**
 * Stands for the Alipay app's payment (a billing service that can't be had here): shows the
 * order's pay data and answers unpaid, posting that answer to PayRefreshData.
 */
class AlipayResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alipay_result)
        findViewById<TextView>(R.id.tv_content).text = intent.getStringExtra("data")
        findViewById<TextView>(R.id.tv_status).text = "未支付"
        PayRefreshData.getInstance().value = PayEvent(false)
    }
}
