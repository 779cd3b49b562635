/*
 * Configuration returned by getUserWithdrawalConfig: a minimum and a maximum cash amount, and a
 * list of form field definitions. Each definition gives a field name, its default content and int
 * flags for whether it is editable and required. The class only holds this data; it does not check
 * cashMin against cashMax or test any withdrawal amount against them.
 */
package com.evtaza.user.api.response;

import java.util.List;

public class ApiUserWithdrawalConfigResponse {

    /**
     * These limits are int, whereas ApiUserWithdrawalRequest.money is long, so Java widens these
     * limits to long when a caller compares the two.
     */
    public int cashMax;
    public int cashMin;
    public List<CashWithdrawalConfigsBean> cashWithdrawalConfigs;

    public int getCashMax() {
        return cashMax;
    }

    public int getCashMin() {
        return cashMin;
    }

    public List<CashWithdrawalConfigsBean> getCashWithdrawalConfigs() {
        return cashWithdrawalConfigs;
    }

    public void setCashMax(int cashMax) {
        this.cashMax = cashMax;
    }

    public void setCashMin(int cashMin) {
        this.cashMin = cashMin;
    }

    public void setCashWithdrawalConfigs(List<CashWithdrawalConfigsBean> cashWithdrawalConfigs) {
        this.cashWithdrawalConfigs = cashWithdrawalConfigs;
    }

    /**
     * One configurable withdrawal field; isEditable and required are int flags that this class
     * leaves for the caller to read.
     */
    public static class CashWithdrawalConfigsBean {
        public long createTime;
        /**
         * Initial text for the field; nothing here sets a fallback, so it may be null.
         */
        public String defaultContent;
        public String field;
        public int id;
        public int isEditable;
        public int required;

        public long getCreateTime() {
            return createTime;
        }

        public String getDefaultContent() {
            return defaultContent;
        }

        public String getField() {
            return field;
        }

        public int getId() {
            return id;
        }

        public int getIsEditable() {
            return isEditable;
        }

        public int getRequired() {
            return required;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsEditable(int isEditable) {
            this.isEditable = isEditable;
        }

        public void setRequired(int required) {
            this.required = required;
        }
    }
}
