/*
 * Builds the server_list request parameters, hands them to the shared audit request path and
 * parses the returned data into an AuditServerListVo.
 */
package com.sy277.app.module.audit.data.repository.server;

import com.google.gson.Gson;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.appstore.audit.data.model.game.AuditServerListVo;
import com.sy277.app.core.callback.RequestCallback;

import java.util.TreeMap;

/**
 * 审核模式 - 开服表API
 *   server_list  game_type, dt (today|tomorrow|lishi), page, pagecount   AuditServerListVo
 */
public class ServerApi extends AuditApi {

    /**
     * 获取开服列表
     */
    public void loadServers(int gameType, String date, int page, int pageCount, RequestCallback callback) {
        // The TreeMap keeps the parameters sorted by key.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "server_list");
        params.put("game_type", String.valueOf(gameType));
        params.put("dt", date);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                // A null callback is allowed; the answer is then not parsed and is dropped.
                if (callback != null) {
                    // A new Gson is made for each answer; malformed data makes fromJson throw
                    // before onSuccess runs.
                    callback.onSuccess(new Gson().fromJson(data, AuditServerListVo.class));
                }
            }
        });
    }
}
