package com.zendetor.commerce.framework.enums;

/**
 * Stand-in for the maker's framework: the error codes that an error R carries.
 */
public class BizErrorCode {

    public enum ValidateErrorType {
        PARAMS_IS_NULL("400");

        private final String code;

        ValidateErrorType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum SysErrorType {
        SYSTEM_INNER_ERROR("500");

        private final String code;

        SysErrorType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum BizErrorType {
        BUSINESS_ERROR("600");

        private final String code;

        BizErrorType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
