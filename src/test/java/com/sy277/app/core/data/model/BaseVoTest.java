/*
 * Checks BaseVo's state flags as Gson fills them: only state "ok" is OK, a missing state is not,
 * and only empty_idcard asks for an ID check.
 */
package com.sy277.app.core.data.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class BaseVoTest {

    @Test
    public void onlyTheOkStateIsOkAndEmptyIdcardAsksForCertification() {
        Gson gson = new Gson();
        assertTrue(gson.fromJson("{state:'ok', msg:''}", BaseVo.class).isStateOK());
        for (String state : new String[]{"err", "no_login", "empty_idcard"}) {
            assertFalse(gson.fromJson("{state:'" + state + "'}", BaseVo.class).isStateOK());
        }
        assertFalse(gson.fromJson("{}", BaseVo.class).isStateOK());
        assertTrue(gson.fromJson("{state:'empty_idcard'}", BaseVo.class).isStateIDCheck());
        assertFalse(gson.fromJson("{state:'err'}", BaseVo.class).isStateIDCheck());
    }
}
