/*
 * Holds an album as one list row: display fields plus the album's games. The game list passed to
 * the constructor is stored as given, not copied, so later changes to that list show in the row.
 * There are no setters.
 */
package com.sy277.app.core.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * An album-list row of a game list (tp_type 3): background picture, title with its colour, and
 * the games of the album.
 */
public class GameAlbumListVo {
    private String background;
    private String title;
    /**
     * The colour for title, kept as text and not checked here.
     */
    private String title_color;
    private List<GameInfoVo> game_items;

    public GameAlbumListVo(String background, String title, String title_color, List<GameInfoVo> game_items) {
        this.background = background;
        this.title = title;
        this.title_color = title_color;
        this.game_items = game_items;
    }

    public String getBackground() {
        return background;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public List<GameInfoVo> getGame_items() {
        return game_items;
    }
}
