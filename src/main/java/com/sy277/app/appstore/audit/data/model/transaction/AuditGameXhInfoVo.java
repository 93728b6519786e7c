/*
 * Wraps one game's sub-account list in BaseVo's response. Each DataBean exposes the values it was
 * filled with through getters; id is the only field with a setter, so the screen can write it
 * itself.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the user's sub-accounts (xh) of one game.
 */
public class AuditGameXhInfoVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One sub-account: its login name, shown name and paid total. id is the row position, set by
     * the choosing page.
     */
    public static class DataBean {
        /**
         * id reads 0 until setId is called, so an unset bean cannot be told apart by id from a row
         * whose position is 0.
         */
        private int id;
        private String xh_username;
        private String xh_showname;
        /**
         * total is an int, so it holds whole units only.
         */
        private int total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getXh_username() {
            return xh_username;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public int getTotal() {
            return total;
        }
    }
}
