/*
 * Wraps the server list for the detail page, keeping the same list GameInfoVo holds.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The server block of the game detail page: the game's servers (the list may be null).
 */
public class GameServerListVo {
    private List<GameInfoVo.ServerListBean> serverlist;

    public GameServerListVo(List<GameInfoVo.ServerListBean> serverlist) {
        this.serverlist = serverlist;
    }

    public List<GameInfoVo.ServerListBean> getServerlist() {
        return serverlist;
    }
}
