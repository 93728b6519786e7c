/*
 * VersionUpdater reads this bean: it compares vercode with the installed version code, hides the
 * cancel button when isforce is 1, shows vername in a fallback text when update_content is empty,
 * and does nothing on update when url is empty.
 */
package com.sy277.app.core.data.model.version;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the newest app version: its version code and name, what changed, whether the
 * update is forced (isforce 1) and the download address.
 */
public class VersionVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int vercode;
        private String vername;
        private String update_content;
        private int isforce;
        private String url;

        public int getVercode() {
            return vercode;
        }

        public String getVername() {
            return vername;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public int getIsforce() {
            return isforce;
        }

        public String getUrl() {
            return url;
        }
    }
}
