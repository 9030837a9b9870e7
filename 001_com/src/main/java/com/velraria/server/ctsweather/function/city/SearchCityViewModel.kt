/*
 * Searches the city database for a query and turns each hit into "province,city,district" text
 * with every match colored. A null or empty query gets an immediate empty answer. Otherwise the
 * query runs on an IO coroutine, the highlighted strings are built, and the query and its results
 * are posted together to searchResults.
 */
package com.velraria.server.ctsweather.function.city

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.bean.WeatherCityAllInfoBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchCityViewModel : BaseViewModel() {
    /**
     * 搜索结果，一个 CharSequence 对象，一个原始搜索对象
     */
    class SearchResult(val content: CharSequence, val bean: WeatherCityAllInfoBean) {
        /**
         * Equality and the hash both use content and bean, so equal results share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchResult) return false
            if (content != other.content) return false
            if (bean != other.bean) return false
            return true
        }

        override fun hashCode(): Int {
            var result = content.hashCode()
            result = 31 * result + bean.hashCode()
            return result
        }

        override fun toString(): String {
            return "SearchResultEntity(content=$content, bean=$bean)"
        }
    }

    companion object {
        /**
         * Parsed once and shared by all searches.
         */
        private val searchHighlightColor = Color.parseColor("#FF00C592")
    }

    //搜索结果
    val searchResults = MutableLiveData<Pair<String, List<SearchResult>>>()

    //正在搜索中
    val searching = MutableLiveData(false)
    fun search(content: String?) {
        // Null and empty queries both post an empty query string, so observers cannot tell them
        // apart.
        if (content.isNullOrEmpty()) {
            searchResults.postValue("" to mutableListOf<SearchResult>())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val cities = WeatherCityDbUtil.searchByContent(content)
            //如果ViewModel已经被销毁，协程不再执行
            if (!isActive) {
                return@launch
            }

            val result = mutableListOf<SearchResult>()
            if (cities.size > 0) {
                cities.forEach {
                    val pstr = "${it.province},${it.city},${it.district}"
                    val resultValue = SpannableString(pstr)
                    var start = 0//indexOf 搜索的起始位置
                    var found = true
                    // Finds each non-overlapping, case-sensitive match. For "ab" in "ab,ab,c", the
                    // spans cover 0..2 and 3..5, then indexOf returns -1 and the loop ends.
                    while (found) {
                        val pos = pstr.indexOf(content, start)//在pstr中搜索省市区包含的文字
                        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at a span's end takes
                        // the color, while text inserted at its start does not.
                        if (pos > -1) {
                            // - "{省},{市},{区}" 中有满足搜索内容的文字内容,替换一个span {指定颜色}
                            // - 更新 "indexOf搜索的起始位置"
                            resultValue.setSpan(
                                ForegroundColorSpan(searchHighlightColor),
                                pos,
                                pos + content.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // Moving past the whole match keeps matches from overlapping. Because
                            // content is non-empty, start always grows, so the loop ends.
                            start = pos + content.length
                        } else {
                            found = false
                        }
                    }
                    // Every returned city is added, with no spans if its text contains no match.
                    result.add(SearchResult(resultValue, it))
                }
            }
            // The query goes with its results (none for no match) so they can be tied to the text
            // that produced them.
            searchResults.postValue(content to result)
        }

    }

}
