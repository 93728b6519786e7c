/*
 * Extends the common response with the rating value; type is not part of the reply, so it reads 0
 * until setType is called.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of rating a customer-service agent. type is the rating that was sent (1 satisfied,
 * -1 not satisfied); it is set on the response by the request code, not read from the server.
 */
public class EvaluationVo extends BaseVo {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
