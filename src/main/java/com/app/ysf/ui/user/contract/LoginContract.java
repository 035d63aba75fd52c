/*
 * Defines the callbacks a screen receives for SMS sent, password reset, registration, address
 * choice and login, and the abstract presenter actions that produce them. The presenter holds the
 * View through BasePresenter and reports every result back through these callbacks.
 */
package com.app.ysf.ui.user.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.UserInfo;

import java.io.File;

public interface LoginContract {

    interface View extends BaseView {
        void onSmsSuccess();

        void onForgetSuccess();

        void onRegisterSuccess(UserInfo data);

        /**
         * Gets the three wheel indices, which can preselect the picker next time, plus the joined
         * display text and the region ids as strings. regb and regc stay empty when the chosen
         * region has no lower level.
         */
        void onChooseAddress(int options1, int options2, int options3, String address,String rega, String regb, String regc);

        void loginSuccess();

    }

    /**
     * 注册登录
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void register(String mobile, String smsCode, String password);
        public abstract void sendSms(String scene, String mobile);

        public abstract void forgetPwd(String mobile, String smsCode, String password);

        public abstract void login(String mobile, String password);

        public abstract void realauth(String token, String realName, String idCard,File fileCardFront ,File fileCardBack,String province,String city,String district);


        public abstract void chooseAddress(Activity activity,int options1, int options2, int options3);

    }
}
