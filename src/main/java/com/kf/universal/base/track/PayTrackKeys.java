/*
 * Holds the string constants for checkout analytics. ParamKeys names the event parameters, and
 * PayUiKeys names the events. As the comments on the signing keys show, a _sw suffix marks an
 * exposure event and _ck marks a click. The strings are sent as they are, so their exact spelling
 * and letter case must be kept when they are edited.
 */
package com.kf.universal.base.track;

/**
 * 统一收银台 埋点
 */
public class PayTrackKeys {

    //通用参数
    public static class ParamKeys {

        public static final String title = "title";

        /**
         * business_id, order_id, order_status, carlevel and source are filled in by
         * PayEventTracker.track whenever pay params are held. Callers only need to add these keys
         * when no params are held.
         */
        public static final String orderId = "order_id"; //订单ID
        /**
         * PayEventTracker sets this to 1 for prepay orders.
         */
        public static final String source = "source"; //来源
        public static final String businessId = "business_id";// 通用
        /**
         * The string has no underscore, unlike the other multi-word keys, so it must be kept as
         * written.
         */
        public static final String carLevel = "carlevel"; //服务品类
        public static final String orderStatus = "order_status"; //订单状态
        public static final String detailId = "detail_id";  //明细唯一key
        public static final String defaultCheckbox = "default_checkbox"; //勾选状态
        public static final String skuId = "sku_id";

        public static final String payType = "pay_type"; //支付方式
        public static final String payChannel = "pay_channel"; //支付渠道
        public static final String payModel = "pay_model";
        public static final String scene = "scene";

        public static final String status = "status";
        public static final String authorizationStatus = "authorization_status";
        public static final String realnameStatus = "realname_status";

        public static final String cashShowStatus = "cash_show_status";
        public static final String realnameName = "realname_name";
        public static final String contractName = "contract_name";

        public static final String skuType = "sku_type";
        public static final String type = "type";
        public static final String billStatus = "bill_status";
        public static final String feeTipType = "fee_tip_type";
        public static final String isFullScreen = "is_full_screen";

    }


    /**
     * Event keys are passed as the key argument of PayEventTracker.track. Most of them come in _sw
     * and _ck pairs for the same element, such as endPriceExplainSw and endPriceExplainCk.
     */
    public static class PayUiKeys {

        public static final String endPriceExplainSw = "kf_end_price_explain_sw";
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";

        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";

        /**
         * These strings keep camelCase parts such as payWay and prePay, while the other parts are
         * in lower case.
         */
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";

        public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";

        /**
         * Only an exposure key is defined here, with no click counterpart.
         */
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";


        /**
         * Payment page events, from the fee warning and bill entry through to the pay button and
         * its success exposure.
         */
        public static final String payFeeWarningSw = "kf_pay_feewarning_sw";
        public static final String payFeeWarningCk = "kf_pay_feewarning_ck";
        public static final String payPageBillCk = "kf_pay_page_bill_ck";
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        public static final String payPayItCk = "kf_pay_payIt_ck";
        public static final String payPayItSuccessSw = "kf_pay_payIt_success_sw";

        public static final String payBillSw = "kf_pay_bill_sw";
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String payEconomicCardSw = "kf_pay_economic_card_sw";
        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";
        public static final String payPayWayCk = "kf_pay_payWay_ck";

        /**
         * 签约事项-埋点
         */

        public static final String cashierSw = "fin_pay_xzyf_cashier_sw";//签约事项曝光埋点
        public static final String defaultChannel = "kf_pay_default_channel";//收银台默认支付方式曝光
        public static final String cashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";//点击签约选择框
        public static final String cashierContractSw = "fin_pay_xzyf_cashier_contract_sw";//签约按钮曝光
        public static final String cashierContractCk = "fin_pay_xzyf_cashier_contract_ck";//点击签约按钮

    }
}
