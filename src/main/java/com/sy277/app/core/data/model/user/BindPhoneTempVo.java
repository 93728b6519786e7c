package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of binding a phone number; only the state and message are read.
 */
public class BindPhoneTempVo extends BaseVo {
}
