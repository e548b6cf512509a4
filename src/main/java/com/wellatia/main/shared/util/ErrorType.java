/*
 * Lists the error categories that ErrorUtil maps server responses onto; hasEnum compares names
 * exactly and case-sensitively, so valueOf is only called on names it will accept.
 */
package com.wellatia.main.shared.util;

public enum ErrorType {
    ACCESS_FORBIDDEN,
    AUTH_ERROR,
    AUTH_ADMIN_ERROR,
    AUTH_ACCOUNT_ERROR,
    AUTH_SP_ERROR,
    BAD_REQUEST_ERROR,
    INVALID_DATA_ERROR,
    INVALID_INSTANCE_ID,
    INVALID_OBJECT,
    INVALID_OBJECT_ACCESS,
    INVALID_OBJECT_PASSWORD,
    UNAUTHORISED,
    PASSWORD_REQUIRED,
    GENERAL;

    public static boolean hasEnum(String name) {
        for(ErrorType errorType : ErrorType.values()){
            if(errorType.name().equals(name)){
                return true;
            }
        }
        return false;
    }
}
