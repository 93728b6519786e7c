package com.sy277.app1.model.search;

/**
 * Marker row: shown when a search finds nothing.
 */
public final class SearchEmptyVo {

}
