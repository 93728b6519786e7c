package com.sy277.app.core.vm.main;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.main.OldUserBackVo;

/**
 * Main page calls:
 *   old_user_back         -              OldUserBackVo (the returning-user reward)
 *   old_user_back_report  mt_record_id   BaseVo
 */
public class MainRepository extends BaseRepository {

    public void requestOldUserBack(RequestCallback<OldUserBackVo> callback) {
        post(map("old_user_back"), OldUserBackVo.class, callback);
    }

    public void reportOldUserBack(String mtRecordId) {
        post(map("old_user_back_report", "mt_record_id", mtRecordId), BaseVo.class, null);
    }
}
