/*
 * Builds each request with map, naming the action first and then key and value pairs, and posts
 * it. The three methods that return a user also pass a lambda that is given the parsed UserInfoVo
 * and stores the account on it. That account is username for login and username registration, and
 * mobile for phone registration. The code and reset methods get no such step.
 */
package com.sy277.app.core.vm.login;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Login, register and password calls (a user reply carries the account typed, as loginAccount):
 *   login              username, password                          UserInfoVo
 *   register           username, password, repassword              UserInfoVo
 *   register           mobile, code, password, repassword          UserInfoVo (register by phone)
 *   get_code           mobile, is_check (1 register, 2 reset)      VerificationCodeVo
 *   get_pwd_by_mobile  mobile, code, newpwd                        BaseVo
 */
public class LoginRepository extends BaseRepository {

    public void login(String username, String password, RequestCallback<UserInfoVo> callback) {
        // The lambda keeps username in the reply, since the server reply is not relied on to echo
        // it.
        post(map("login", "username", username, "password", password), UserInfoVo.class, callback, vo -> vo.setLoginAccount(username));
    }

    public void userNameRegister(String username, String password, RequestCallback<UserInfoVo> callback) {
        // The same password value fills both password and repassword, so the two fields always
        // match.
        post(map("register", "username", username, "password", password, "repassword", password), UserInfoVo.class, callback, vo -> vo.setLoginAccount(username));
    }

    public void mobileRegister(String mobile, String code, String password, RequestCallback<UserInfoVo> callback) {
        // Both registrations share the register action; sending mobile and code instead of
        // username is what sets them apart.
        post(map("register", "mobile", mobile, "code", code, "password", password, "repassword", password), UserInfoVo.class, callback, vo -> vo.setLoginAccount(mobile));
    }

    public void getVerificationCode(String mobile, int isCheck, RequestCallback<VerificationCodeVo> callback) {
        // isCheck is sent as given; the values the action accepts are listed on the class.
        post(map("get_code", "mobile", mobile, "is_check", isCheck), VerificationCodeVo.class, callback);
    }

    public void resetPassword(String mobile, String code, String password, RequestCallback<BaseVo> callback) {
        // The new password goes out under the key newpwd, and code is the one from
        // getVerificationCode.
        post(map("get_pwd_by_mobile", "mobile", mobile, "code", code, "newpwd", password), BaseVo.class, callback);
    }
}
