/*
 * Empty class in the comment model package, declaring no fields or methods.
 */
package com.sy277.app.appstore.audit.data.model.comment;

public class CommentInfoVo {

}
