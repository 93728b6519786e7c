/*
 * Either constructor fills the same two fields; a null input or a missing key leaves that field
 * null, and keys other than resultStatus and result, such as memo, are skipped.
 */
package com.sy277.app.core.pay.alipay;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer of an Alipay payment: resultStatus (9000 paid, 8000 pending, 6001 cancelled, ...) and
 * result, read either from the map of payV2 or from the text of pay,
 * "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    /** key={value}, where value runs to the "}" that ends the text or comes before ";key={". */
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher m = FIELD.matcher(rawResult);
        // find moves through the text one match at a time, and a repeated key overwrites the
        // earlier value. The value is lazy but must be followed by ";key={" or the end, so
        // "result={a}b}" at the end yields a}b.
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            } else if ("result".equals(m.group(1))) {
                result = m.group(2);
            }
        }
    }

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
