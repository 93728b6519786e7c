/*
 * Provides two string helpers: one rewrites numeric month labels ending in 月 into Chinese
 * numerals, and one formats an epoch-millisecond timestamp with a date pattern.
 */
package com.sy277.app1

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//把“1月”到“12月”中的数字换成汉字，如“12月”转换成“十二月”
fun String.convertNumber2Hans():String{

    // Two-digit months are replaced first, because otherwise "11月" would become "1一月" and "12月"
    // would become "1二月".
    return this.replace("10月","十月")
        .replace("11月","十一月")
        .replace("12月","十二月")
        .replace("1月","一月")
        .replace("2月","二月")
        .replace("3月","三月")
        .replace("4月","四月")
        .replace("5月","五月")
        .replace("6月","六月")
        .replace("7月","七月")
        .replace("8月","八月")
        .replace("9月","九月")

}
//时间戳转时间
fun parseTime(l: Long, pattern: String = "yyyy-MM-dd"): String {
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
    return simpleDateFormat.format(Date(l))
}
