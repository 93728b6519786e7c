package com.sy277.app1.model.test;

/**
 * A row of the player test list; the row shows fixed content.
 */
public final class PlayerUrlVo {

}
