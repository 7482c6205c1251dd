package com.valsaria.jianpan.data.net

import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.bean.TypeInfo
import org.json.JSONObject
import java.net.URL

/**
 * 皮肤服务器接口. Any failure (server unreachable, bad answer) gives an empty result.
 */
object SkinLib {

    /**
     * Server address, ending with "/". MyApplication sets it from R.string.skin_server_url; tests may point it elsewhere.
     */
    var baseUrl = ""

    class Result(val contents: MutableList<SkinInfo>? = null, val typeList: List<TypeInfo>? = null)

    /**
     * One page (from 1) of skins of the type typeId, or of all types when it is null.
     */
    fun getSkinList(typeId: Int?, page: Int): Result {
        /**
         * E.g. typeId 3 and page 2 give "skins?page=2&type=3"; a null typeId drops the type. No
         * answer, or no contents array, gives contents null rather than an empty list.
         */
        val array = get("skins?page=$page" + (typeId?.let { "&type=$it" } ?: ""))?.optJSONArray("contents") ?: return Result()
        return Result(contents = MutableList(array.length()) {
            val json = array.getJSONObject(it)
            // Absent fields become "" for author, NaN for hotValue, 0 for id, and null for the
            // three URLs.
            SkinInfo(author = json.optString("author"), hotValue = json.optDouble("hotValue").toFloat(), imgUrl = json.optString("imgUrl", null),
                gifUrl = json.optString("gifUrl", null), url = json.optString("url", null), id = json.optLong("id"))
        })
    }

    fun getTypeList(): Result {
        // An absent name becomes "" and an absent id 0.
        val array = get("types")?.optJSONArray("typeList") ?: return Result()
        return Result(typeList = List(array.length()) { TypeInfo(array.getJSONObject(it).optString("name"), array.getJSONObject(it).optInt("id")) })
    }

    /**
     * Blocks the calling thread. Every exception, including bad URLs and bad JSON, ends as null.
     */
    private fun get(path: String): JSONObject? = try {
        JSONObject(URL(baseUrl + path).readText())
    } catch (e: Exception) {
        null
    }
}
