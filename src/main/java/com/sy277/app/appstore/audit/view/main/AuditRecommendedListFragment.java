/*
 * Builds the recommended feed from a raw JSON response. getNetWorkData calls loadAuditResult, and
 * parseRecommendedData walks the "data" array of sections, each with a "type" and a "sub_data". It
 * clears the list, appends one aggregate item per recognised section in response order, then
 * redraws once. Sections 1, 2 and 4 are arrays turned into menu, watching and wall items; section
 * 3 is an object decoded as a ReGameCircleVo. Section 5 starts a second request, loadAuditQueue,
 * whose reply appends a title, the entries and a load-more row. The refresh animation ends in the
 * first request's onAfter.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.AuditBaseVo;
import com.sy277.app.appstore.audit.data.model.information.InformationTitleVo;
import com.sy277.app.appstore.audit.data.model.recommended.AmwayWallVo;
import com.sy277.app.appstore.audit.data.model.recommended.EveryBodyWatchingVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.appstore.audit.data.model.recommended.LoadMoreVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.data.model.recommended.RecommendedMenuVo;
import com.sy277.app.appstore.audit.view.main.holder.AmwayWallItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.EveryBodyWatchingItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.InformationItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.InformationTitleItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.LoadMoreItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.RecommendedGameCircleItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.RecommendedMenuItemHolder;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.config.StateEventKeys;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuditRecommendedListFragment extends AuditBaseListFragment<AuditMainViewModel> {
    private void getNetWorkData() {
        if (mViewModel != null) {
            mViewModel.loadAuditResult(new BaseRequestCallback<AuditBaseVo>() {
                @Override
                public void onSuccess(AuditBaseVo vo) {
                    // A missing or non-OK response leaves the list as it was, with no message.
                    if (vo != null && vo.isStateOK()) {
                        String jsonResult = vo.getJsonResult();
                        // The raw JSON text is parsed again with org.json so that sections of
                        // different shapes can be dispatched by their type field.
                        parseRecommendedData(jsonResult);
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    private void loadInformationList() {
        if (mViewModel != null) {
            // This second request adds to whatever the list holds when its reply arrives, and it
            // has no onAfter of its own, so refresh completion depends only on the first request.
            mViewModel.loadAuditQueue(new BaseRequestCallback<InformationListVo>() {
                @Override
                public void onSuccess(InformationListVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        Gson gson = new Gson();
                        String json = gson.toJson(vo);
                        // A missing or empty entry list adds nothing, not even the title row.
                        if (vo.getData() != null && !vo.getData().isEmpty()) {
                            InformationTitleVo informationTitleVo = new InformationTitleVo();
                            addData(informationTitleVo);
                            addAllData(vo.getData());

                            LoadMoreVo loadMoreVo = new LoadMoreVo();
                            // One redraw after the title, the entries and the load-more row have
                            // all been added.
                            addDataWithNotifyData(loadMoreVo);
                        }
                    }
                }
            });
        }
    }

    //菜单区域
    private void parseMenuData(JSONArray jsonArray) {
        // Each element is turned back into text and decoded by Gson into a DataBean. An element
        // that fails is logged and skipped, and the rest are kept. Example: three elements where
        // the second is not an object give a menu with two entries. The menu is still added even
        // if every element failed.
        if (jsonArray != null && jsonArray.length() > 0) {
            RecommendedMenuVo menuVo = new RecommendedMenuVo();
            Gson gson = new Gson();
            Type type = new TypeToken<RecommendedMenuVo.DataBean>() {
            }.getType();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    RecommendedMenuVo.DataBean dataBean = gson.fromJson(jsonObject.toString(), type);
                    menuVo.addData(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            addData(menuVo);
        }
    }

    //大家都在看
    private void parseEveryBodyWatchingData(JSONArray jsonArray) {
        // Same pattern as the menu section: a missing or empty array adds no item, and bad
        // elements are logged and skipped.
        if (jsonArray != null && jsonArray.length() > 0) {
            EveryBodyWatchingVo everyBodyWatchingVo = new EveryBodyWatchingVo();
            Gson gson = new Gson();
            Type type = new TypeToken<EveryBodyWatchingVo.DataBean>() {
            }.getType();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    EveryBodyWatchingVo.DataBean dataBean = gson.fromJson(jsonObject.toString(), type);
                    everyBodyWatchingVo.addData(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            addData(everyBodyWatchingVo);
        }
    }

    //游戏圈
    private void parseGameCircleData(JSONObject jsonObject) {
        // The whole object becomes one ReGameCircleVo row; a missing object adds nothing.
        if (jsonObject != null) {
            String json = jsonObject.toString();
            Gson gson = new Gson();
            ReGameCircleVo gameCircleVo = gson.fromJson(json, new TypeToken<ReGameCircleVo>() {
            }.getType());
            addData(gameCircleVo);
        }
    }

    //好物榜
    private void parseAmwayWallData(JSONArray jsonArray) {
        // Same pattern as the menu section, producing a single AmwayWallVo.
        if (jsonArray != null && jsonArray.length() > 0) {
            AmwayWallVo amwayWallVo = new AmwayWallVo();
            Gson gson = new Gson();
            Type type = new TypeToken<AmwayWallVo.DataBean>() {
            }.getType();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AmwayWallVo.DataBean dataBean = gson.fromJson(jsonObject.toString(), type);
                    amwayWallVo.addData(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            addData(amwayWallVo);
        }
    }

    //资讯
    private void parseInformationData(JSONArray jsonArray) {
        // Only whether the array is non-empty matters, not its contents. Each such section fires
        // its own loadInformationList request.
        if (jsonArray != null && jsonArray.length() > 0) {
            loadInformationList();
        }
    }

    //游戏id列表
    private void parseRecommendedIds(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            // Each element is read as an int. The first element that is not a number ends the loop
            // with a logged JSONException.
            try {
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    int id = jsonArray.getInt(i);
                    ids.add(id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void parseRecommendedData(String json) {
        try {
            // Malformed top-level JSON throws here, before clearData, so the old list stays
            // visible.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            clearData();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // optString gives an empty string when "type" is absent. That, and any type
                    // other than 1 to 5 or 7, adds nothing.
                    String type = jsonObj.optString("type");
                    if ("1".equals(type)) {
                        JSONArray menuArray = jsonObj.optJSONArray("sub_data");
                        parseMenuData(menuArray);
                    } else if ("2".equals(type)) {
                        JSONArray everyBodyWatchingArray = jsonObj.optJSONArray("sub_data");
                        parseEveryBodyWatchingData(everyBodyWatchingArray);
                    } else if ("3".equals(type)) {
                        JSONObject gameCircleObj = jsonObj.optJSONObject("sub_data");
                        parseGameCircleData(gameCircleObj);
                    } else if ("4".equals(type)) {
                        JSONArray amwayWallArray = jsonObj.optJSONArray("sub_data");
                        parseAmwayWallData(amwayWallArray);
                    } else if ("5".equals(type)) {
                        JSONArray informationArray = jsonObj.optJSONArray("sub_data");
                        parseInformationData(informationArray);
                    }

                    else if ("7".equals(type)) {
                        JSONArray recommendedArray = jsonObj.optJSONArray("sub_data");
                        parseRecommendedIds(recommendedArray);
                    }
                }
            }
            // Reached only when every section parsed without a JSONException. An element that is
            // not an object jumps to the catch after clearData and some adds, so that redraw is
            // skipped.
            notifyData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Same parent-tag setup as the game list: the parent must be a BaseFragment or absent.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        return new BaseRecyclerAdapter.Builder()
                .bind(RecommendedMenuVo.class, new RecommendedMenuItemHolder(_mActivity))
                .bind(EveryBodyWatchingVo.class, new EveryBodyWatchingItemHolder(_mActivity))
                .bind(ReGameCircleVo.class, new RecommendedGameCircleItemHolder(_mActivity))
                .bind(AmwayWallVo.class, new AmwayWallItemHolder(_mActivity))
                .bind(InformationTitleVo.class, new InformationTitleItemHolder(_mActivity))
                .bind(InformationVo.class, new InformationItemHolder(_mActivity))
                .bind(LoadMoreVo.class,new LoadMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, parentFragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A plain vertical list; each section is one full-width row.
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_RECOMMENDED_LIST;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        // Built-in load-more is off. When information entries exist, the list ends with a
        // LoadMoreVo row instead.
        setLoadingMoreEnabled(false);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh and state refresh both rebuild the feed from scratch through getNetWorkData.
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }
}
