package com.sy277.app1.model.main.recommend;

/**
 * Marker row: the entry buttons under the recommend page banners.
 */
public final class EnterVo {

}
