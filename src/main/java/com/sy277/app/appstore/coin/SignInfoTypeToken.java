/*
 * Gson type token for TaskSignInfoVo, used by SignInfoCallback to parse the decoded sign page
 * reply.
 */
package com.sy277.app.appstore.coin;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;

public final class SignInfoTypeToken extends TypeToken<TaskSignInfoVo>{
    SignInfoTypeToken(){}
}
