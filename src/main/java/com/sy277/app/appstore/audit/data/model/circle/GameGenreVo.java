/*
 * Empty model class in the circle package, declaring no fields or methods.
 */
package com.sy277.app.appstore.audit.data.model.circle;

public class GameGenreVo {

}
