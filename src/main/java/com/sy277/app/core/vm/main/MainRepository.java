/*
 * Each method builds a request with map, with the action first and then key and value pairs, and
 * posts it with a reply class. reportOldUserBack is fire-and-forget and passes no callback. The
 * others return their reply through the caller's callback.
 */
package com.sy277.app.core.vm.main;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.activity.ActivityListVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.PopListVo;

/**
 * Main page calls:
 *   old_user_back         -              OldUserBackVo (the returning-user reward)
 *   old_user_back_report  mt_record_id   BaseVo
 *   activity_list         type, page, pagecount   ActivityListVo (activities and announcements)
 *   main_pop              -              PopListVo (the home pop-ups)
 */
public class MainRepository extends BaseRepository {

    public void requestOldUserBack(RequestCallback<OldUserBackVo> callback) {
        post(map("old_user_back"), OldUserBackVo.class, callback);
    }

    /**
     * mtRecordId should be the record id from the requestOldUserBack reply that is being reported.
     */
    public void reportOldUserBack(String mtRecordId) {
        // null is passed where the callback goes, so no caller is told how the report went.
        post(map("old_user_back_report", "mt_record_id", mtRecordId), BaseVo.class, null);
    }

    public void getActivityList(int type, int page, int pageCount, RequestCallback<ActivityListVo> callback) {
        // type selects which list the action returns, and it is sent unchecked along with the
        // paging values.
        post(map("activity_list", "type", type, "page", page, "pagecount", pageCount), ActivityListVo.class, callback);
    }

    public void getMainPop(RequestCallback<PopListVo> callback) {
        post(map("main_pop"), PopListVo.class, callback);
    }
}
