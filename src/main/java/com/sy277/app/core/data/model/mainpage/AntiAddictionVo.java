package com.sy277.app.core.data.model.mainpage;

/**
 * Marker row for the anti-addiction notice at the end of a game list; it carries no data.
 */
public class AntiAddictionVo {
}
