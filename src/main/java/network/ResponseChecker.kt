/*
 * Validates a decoded response and throws ApiException when error_code differs from the expected
 * code or trans_result is null.
 */
package network

import com.garrotix.mylibrary.network.LibBaseResDto
import util.orDefault
import io.reactivex.functions.Consumer

internal class ResponseChecker : Consumer<LibBaseResDto<*>> {
    @Throws(Exception::class)
    override fun accept(responseDto: LibBaseResDto<*>) {
        if (responseDto.error_code != expectedCode) {
            throw ApiException(
                responseDto.error_code,
                responseDto.error_msg.orDefault("")
            )
        }

        if (responseDto.trans_result == null) {
            throw ApiException(
                responseDto.error_code,
                "服务器数据异常"
            )
        }
    }

    /**
     * This stays 0, so any nonzero error_code counts as a failure.
     */
    private var expectedCode = 0
}
