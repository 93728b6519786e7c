package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of sending a verification code; only the state and message are read.
 */
public class VerificationCodeVo extends BaseVo {
}
