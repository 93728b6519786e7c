package com.sy277.app1.core.data.model.game;

/**
 * Marker row for the title bar placed inside a game list; it carries no data.
 */
public class TitleVo {
}
