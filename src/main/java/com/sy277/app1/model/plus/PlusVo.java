package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the PLUS free trial request; only its state and message are read.
 */
public final class PlusVo extends BaseVo {

}
