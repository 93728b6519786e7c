/*
 * Gson type token for BaseVo, used by SignCallback to parse the decoded sign-in reply.
 */
package com.sy277.app.appstore.coin;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.BaseVo;

public final class SignTypeToken extends TypeToken<BaseVo>{
    SignTypeToken(){}
}
