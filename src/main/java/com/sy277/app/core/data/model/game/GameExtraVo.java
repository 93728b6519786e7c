/*
 * Holds the three game values attached to a download task. All of them are fixed by the
 * constructor, and there are no setters, so changing one means building a new instance. Because it
 * is Serializable, Java serialization can store it together with the task.
 */
package com.sy277.app.core.data.model.game;

import java.io.Serializable;

/**
 * The game data kept with a download task (as its extra), so that notifications and the download
 * button can name the game and find the installed package. Serializable because the download
 * library stores it with the task.
 */
public class GameExtraVo implements Serializable {
    /**
     * An int here, unlike the string gameid used in the booking list.
     */
    private int gameid;
    private String gamename;
    private String client_package_name;

    public GameExtraVo(int gameid, String gamename, String client_package_name) {
        this.gameid = gameid;
        this.gamename = gamename;
        this.client_package_name = client_package_name;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getClient_package_name() {
        return client_package_name;
    }
}
