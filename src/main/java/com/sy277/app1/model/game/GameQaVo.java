/*
 * Built once from its five values and never changed afterwards. ps is the caller's text for p, so
 * the two agree only as far as whoever builds the row makes them agree.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * The Q&A row of the game detail page: question count q, answer count a, play count p and its
 * display text ps, and the game id.
 */
public final class GameQaVo {
    private int q;
    private int a;
    private int p;
    @NotNull
    private String ps;
    private int gameid;

    public GameQaVo(int q, int a, int p, @NotNull String ps, int gameid) {
        this.q = q;
        this.a = a;
        this.p = p;
        this.ps = ps;
        this.gameid = gameid;
    }

    public final int getQ() {
        return q;
    }

    public final int getA() {
        return a;
    }

    public final int getP() {
        return p;
    }

    @NotNull
    public final String getPs() {
        return ps;
    }

    public final int getGameid() {
        return gameid;
    }
}
