/*
 * Sends the real-name check as one post and lets the caller's callback read the UserCertVo answer.
 */
package com.sy277.app.core.vm.user;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Real-name call:
 *   user_certification  sfzname, sfzid   UserCertVo
 */
public class CertificationRepository extends BaseRepository {

    /**
     * realName and idCard go out unchanged as sfzname and sfzid; nothing is checked here.
     */
    public void certify(String realName, String idCard, RequestCallback<UserCertVo> callback) {
        post(map("user_certification", "sfzname", realName, "sfzid", idCard), UserCertVo.class, callback);
    }
}
