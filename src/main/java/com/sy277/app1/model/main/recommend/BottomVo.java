package com.sy277.app1.model.main.recommend;

/**
 * Marker row: the footer at the end of the recommend page.
 */
public final class BottomVo {

}
