/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package com.sy277.app.appstore.audit.data.model.information;

public class InformationTitleVo {
}
