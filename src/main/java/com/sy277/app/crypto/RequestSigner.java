/*
 * Builds request signatures and holds the channel parameters read from the APK comment. signParams
 * URL-encodes each value, sorts the keys, joins the pairs with buildQueryString, appends a fixed
 * suffix and hashes the result with md5. loadTgid parses the APK comment as JSON and updates the
 * static tgid, platform, cachedTgid and defaultParams fields along with ConfigPrefs; refreshTgid
 * and setTgid also persist the tgid.
 */
package com.sy277.app.crypto;

import android.text.TextUtils;

import com.sy277.app.App;
import com.sy277.app.apk.ApkCommentReader;
import com.sy277.app.core.data.prefs.ConfigPrefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

    private static Map<String,String> betweenParams=new HashMap<>(); //中间参数
    public static String defaultParams = "{\"tgid\":\"ea0000001\",\"pf\":\"277sy\",\"version\":\"1\"}";//默认apk参数

    /**
     * 构建query string。 并去掉最后一个多余的&符号
     * */
    public static String buildQueryString(Map<String, String> maps) {
        // Pairs are joined in the map's own iteration order, and values are not encoded here. The
        // map must hold at least one entry: with none, the substring end index is -1 and the call
        // throws.
        String queryString = "";
        Set<String> keySet = maps.keySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = maps.get(key);
            queryString += key + "=" + value + "&";
        }
        //去掉最后一个 "&" 符号
        queryString = queryString.substring(0,queryString.length()-1);
        return queryString;
    }

    /**
     * 获取签名
     * 1.拼接固定字符串， 得到S
     * 2.md5(S)
     * */
    public static String signParams(Map<String, String> maps) {
        // A TreeMap orders keys by String.compareTo, so ASCII keys come out in byte order and the
        // signature does not depend on the caller's map type.
        Map<String,String> encodeMaps = new TreeMap<>();//key自动按ascii码表排序
        Set<String> keySet = maps.keySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = maps.get(key);
            try {
                // Null or empty values are kept with an empty value, so the key still appears as
                // "key=".
                if (!TextUtils.isEmpty(value)) {
                    value = URLEncoder.encode(value,"UTF-8");//UTF-8 URL编码
                    // URLEncoder writes a space as '+' and leaves '*' unchanged; only '*' is
                    // rewritten here. Example: {b:"a b*", a:"1"} gives "a=1&b=a+b%2A" before the
                    // suffix is added.
                    value = value.replace("*","%2A");
                    encodeMaps.put(key, value);
                } else {
                    encodeMaps.put(key, "");
                }
            } catch (UnsupportedEncodingException e) {
                // An entry whose encoding fails is left out of the signature.
                e.printStackTrace();
            }
        }
        //拼接query string,得到sortString
        String sortString = buildQueryString(encodeMaps);
        String mString = sortString+"SIGN_SALT_PLACEHOLDER";//排序后的query string拼接指定字符串
        return md5(mString);//md5加密
    }

    /**
     * md5加密
     * */
    public static final String md5(String s) {
        // Returns the MD5 of the platform-default bytes of s as 32 uppercase hex characters, or
        // null if the digest cannot be made.
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // byte0 is sign-extended to int, so >>> 4 alone would leave high bits set; & 0xf
                // keeps just the high nibble. Example: byte -1 (0xFF) gives 'F','F'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTgid() {
        return tgid;
    }

    /**
     * tgid is the value in use now. cachedTgid changes only when an APK comment is parsed, and
     * defaultTgid is the fallback returned when no comment is usable.
     */
    private static String tgid = "ab2100002";
    private static String cachedTgid = "ab2100002";

    public static String getCachedTgid() {
        return cachedTgid;
    }

    private static String defaultTgid = "ab2100002";

    private static String platform = "277sy";

    /**
     * loadTgid already stores tgid when it parses a comment; this assignment also covers the
     * fallback case, where defaultTgid is what gets saved.
     */
    public  static void refreshTgid() {
        tgid = loadTgid();
        ConfigPrefs.saveTgid(tgid);
    }

    public static void setTgid(String tgid) {
        RequestSigner.tgid = tgid;
        ConfigPrefs.saveTgid(tgid);
    }
    public static String loadTgid() {
        // An empty or missing APK comment leaves every field unchanged and returns defaultTgid.
        String defaultMsg = ApkCommentReader.getApkComment(App.getInstance());
        if (TextUtils.isEmpty(defaultMsg)) {
            return defaultTgid;
        } else {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(defaultMsg);
                //读抽包参数
                tgid = jsonObject.optString("tgid", tgid);
                platform = jsonObject.optString("pf", platform);
                //保存抽包参数
                ConfigPrefs.saveTgid(tgid);
                ConfigPrefs.savePlatform(platform);

                cachedTgid = tgid;
                // defaultParams becomes the raw comment text, so it carries every key in the
                // comment, not just tgid and pf.
                defaultParams = defaultMsg;
                ConfigPrefs.saveApkParams(defaultMsg);
                return tgid;
            } catch (JSONException e) {
                // Invalid JSON returns defaultTgid without changing any field.
                e.printStackTrace();
                return defaultTgid;
            }
        }
    }
}
