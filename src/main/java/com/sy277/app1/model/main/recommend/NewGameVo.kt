/*
 * title and data are both var, so either can be replaced later; the list passed in is only data's
 * first value.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * The new-games section of the recommend page: its title and the new games that offer coupons.
 * Kotlin, because the page builds it with named arguments (title =, list =).
 */
class NewGameVo(var title: String, list: List<GameInfoVo>) {
    var data: List<GameInfoVo> = list
}
