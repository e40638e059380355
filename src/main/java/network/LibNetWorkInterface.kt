/*
 * Retrofit declaration of the translate call: params become the query string of a GET, answered
 * with a list of TranslateDto.
 */
package network

import android.util.ArrayMap
import com.garrotix.mylibrary.dto.TranslateDto
import com.garrotix.mylibrary.network.LibBaseResDto
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface LibNetWorkInterface {
    @GET("api/trans/translate")
    fun translate(@QueryMap params: ArrayMap<String, Any>): Observable<LibBaseResDto<List<TranslateDto>>>
}
