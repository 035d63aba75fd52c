package com.app.ysf.constants;

import com.app.ysf.bean.UserInfo;

/**
 * The signed-in user of this session, as the last getuserinfo returned it.
 */
public class UserComm {
    public static UserInfo userInfo;

    /**
     * @param isLogin true when the info comes from the server for the signed-in session
     */
    public static void SetUserInfo(UserInfo info, boolean isLogin) {
        userInfo = info;
    }
}
