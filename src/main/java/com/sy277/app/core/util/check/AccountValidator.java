/*
 * One regular expression decides validity; the empty check guards against null, since matches
 * would throw on null and already rejects an empty string.
 */
package com.sy277.app.core.util.check;

import android.text.TextUtils;

/**
 * The rule for account names chosen at registration.
 */
public class AccountValidator {

    /**
     * 6 to 16 characters, letters and digits only, starting with a letter (e.g. "player01").
     */
    public static boolean isValidAccount(String account) {
        return !TextUtils.isEmpty(account) && account.matches("[A-Za-z][A-Za-z0-9]{5,15}");
    }
}
