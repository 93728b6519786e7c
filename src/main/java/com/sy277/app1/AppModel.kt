package com.sy277.app1

import com.sy277.app1.model.main.recommend.RecommendIndexVo

/**
 * App-wide values kept in memory while the app runs: the device ids found at start, the main
 * page frames from the init data, and the home page data once loaded.
 */
object AppModel {

    /** Open anonymous device id, when the device gives one. */
    var OAID: String? = null

    /** Google advertising id, when there is one. */
    var GAADID: String? = null

    /** Game types of the main page tabs, in order, from the server's init data (1234 is the home tab). */
    var frame: List<Int>? = null

    /** Home page data, when already loaded. */
    var recommendDataVo: RecommendIndexVo? = null

    /**
     * The first game type among the frames other than the home tab (1234); 1 when there is none.
     */
    val firstGameType: Int
        get() = frame?.firstOrNull { it != 1234 } ?: 1
}
