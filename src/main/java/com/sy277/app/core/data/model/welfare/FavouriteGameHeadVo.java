package com.sy277.app.core.data.model.welfare;

/**
 * Marker row for the header of the favourite games list; it carries no data.
 */
public class FavouriteGameHeadVo {
}
