/*
 * Declares the onboarding screen's view callbacks and the presenter requests that feed them; each
 * request returns nothing and its result reaches the view only through a callback. The three
 * application submits share most fields but take them in different orders and each adds its own
 * company, tax or bank fields. The region pickers report both list positions and ids.
 */
package com.app.ysf.ui.home.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.MerchantClassBean;
import com.app.ysf.bean.StoreJoinDetailBean;
import com.app.ysf.bean.YeePayImgBean;

import java.io.File;
import java.util.List;

/**
 * Merchant onboarding forms: region and bank pickers, image uploads, bank branches, merchant
 * classes and the application submits. Every submit answers with onSuccess(message) or
 * onCommitFail().
 */
public interface NewStroeJionContract {

    interface View extends BaseView {

        /** Picked positions, the "P/C/D" text and the three region ids (empty when absent). */
        void onChooseAddress(int opt1, int opt2, int opt3, String address, String provinceId,
                             String cityId, String districtId);

        /**
         * Same shape as onChooseAddress, but as a separate callback, so the business-licence
         * address and the store address arrive on different methods and cannot be mixed up.
         */
        void onYyzzChooseAddress(int opt1, int opt2, int opt3, String address, String provinceId,
                                 String cityId, String districtId);

        /**
         * The bank region has only two levels, so there is no district position or id.
         */
        void onChooseBankAddress(int opt1, int opt2, String address, String provinceId, String cityId);

        /**
         * Neither upload method nor this callback says which image slot was sent, so a view that
         * uploads several images must track the pending slot itself.
         */
        void onImgSuccess(YeePayImgBean bean);

        /**
         * Branches of a head bank narrowed to one province and city, as asked by bankBranchInfo.
         */
        void onBankBranchSuccess(List<BankBranchBean> list);

        /**
         * Branches looked up by head bank code alone, from bankBranchInfoNew; the two lookups
         * reach different handlers.
         */
        void onChildBankBranchSuccess(List<BankBranchBean> list);

        /** msg is the server's message. */
        void onSuccess(String msg);

        /**
         * Carries no reason text, unlike onSuccess.
         */
        void onCommitFail();

        /**
         * Details for the storeid and typeid asked for in storeJoinDetail.
         */
        void onStoreJoinDetail(StoreJoinDetailBean bean);

        /**
         * With flag, a view that runs more than one class lookup can tell which one answered.
         */
        void onMerchantClass(List<MerchantClassBean> list, int flag);
    }

    /**
     * Every request here is void; results come back only through the View callbacks above.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Positions of the three region levels; the answer through onChooseAddress carries
         * positions of the same kind.
         */
        public abstract void chooseAddress(
                Activity activity, int optionsOnePosition, int optionsTwoPosition,
                int optionsThree);

        /** The business-licence address; answers through onYyzzChooseAddress. */
        public abstract void yyzzChooseAddress(
                Activity activity, int optionsOnePosition, int optionsTwoPosition,
                int optionsThree);

        /** Province and city of the bank; answers through onChooseBankAddress. */
        public abstract void chooseBankAddress(
                Activity activity, int optionsOnePosition, int optionsTwoPosition);

        /** Uploads under part "upyeepay"; answers through onImgSuccess. */
        public abstract void yeepayUpload(File file);

        /** Uploads under part "file"; answers through onImgSuccess. */
        public abstract void upload(File file);

        /** Answers through onBankBranchSuccess. */
        public abstract void bankBranchInfo(
                String headBankCode, String provinceCode, String cityCode);

        /** Answers through onChildBankBranchSuccess. */
        public abstract void bankBranchInfoNew(String headBankCode);

        /**
         * Every field is a String, so two swapped arguments still compile; callers must keep this
         * exact order. Each image comes as a pair of parameters, such as idcard_front_a and
         * idcard_front.
         */
        public abstract void personReginFoadd(
                String merchant_name, String province, String city, String district, String address,
                String realname, String mobile, String idcard, String cardno, String headbankcode,
                String bankcode, String servicetel, String contactphone, String contactmobile,
                String business_place_a, String business_place, String idcard_front_a,
                String idcard_front, String idcard_back_a, String idcard_back, String hand_idcard_a,
                String hand_idcard, String business_site_a, String business_site,
                String cashier_scene_a, String cashier_scene, String settle_bankcard_a,
                String settle_bankcard, String pic_mer_protocol_a, String pic_mer_protocol,
                String act, String storeid, String typeid, String requestno, String classOne,
                String classTwo);

        /**
         * Adds company names, certificate number, contact name and email, and the corp_code and
         * transaction_invoice images to the personal fields. The image pairs come in a different
         * order from personReginFoadd and there is no pic_mer_protocol pair, so arguments can't be
         * carried across by position.
         */
        public abstract void individualReginFoadd(
                String merchant_name, String province, String city, String district, String address,
                String merFullName, String merCertNo, String merShortName, String realname,
                String mobile, String idcard, String cardno, String headbankcode, String bankcode,
                String servicetel, String contactname, String contactphone, String contactmobile,
                String contactemail, String business_place_a, String business_place,
                String idcard_front_a, String idcard_front, String idcard_back_a,
                String idcard_back, String corp_code_a, String corp_code, String settle_bankcard_a,
                String settle_bankcard, String hand_idcard_a, String hand_idcard,
                String cashier_scene_a, String cashier_scene, String business_site_a,
                String business_site, String transaction_invoice_a, String transaction_invoice,
                String act, String storeid, String typeid, String requestno, String classOne,
                String classTwo);

        /**
         * The only submit with a boolean (orgCodeLongFlag) and with a bank province and city;
         * certtype comes first, ahead of merchant_name, unlike the other two submits.
         */
        public abstract void enterpriseReginFoadd(
                String certtype, String merchant_name, String province, String city,
                String district, String address, String merShortName, String merFullName,
                String merCertNo, String taxRegistCert, String orgCode, String orgCodeExpiry,
                boolean orgCodeLongFlag, String realname, String mobile, String idcard,
                String accountLicense, String cardno, String bankprovince, String bankcity,
                String headbankcode, String bankcode, String servicetel, String contactname,
                String contactphone, String contactmobile, String contactemail,
                String business_place_a, String business_place, String idcard_front_a,
                String idcard_front, String idcard_back_a, String idcard_back, String corp_code_a,
                String corp_code, String tax_code_a, String tax_code, String uni_credit_code_a,
                String uni_credit_code, String org_code_a, String org_code, String op_bank_code_a,
                String op_bank_code, String hand_idcard_a, String hand_idcard,
                String cashier_scene_a, String cashier_scene, String business_site_a,
                String business_site, String transaction_invoice_a, String transaction_invoice,
                String act, String storeid, String typeid, String requestno, String classOne,
                String classTwo);

        /**
         * Takes the same storeid and typeid as the submits' trailing fields; answers through
         * onStoreJoinDetail.
         */
        public abstract void storeJoinDetail(String storeid, String typeid);

        /** flag is handed back unchanged with the result. */
        public abstract void merchantclass(String codes, int flag);
    }
}
