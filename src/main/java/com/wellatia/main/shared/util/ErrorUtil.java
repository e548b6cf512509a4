/*
 * Turns an error response body into an ErrorType. It reads the JSON "type" field, or "error" when
 * "type" is absent, and matches the value first against the enum names, then against a few known
 * message texts. Anything else, including a body that is not valid JSON, becomes GENERAL.
 */
package com.wellatia.main.shared.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorUtil {
    public static ErrorType getErrorType(String response) {
        ErrorType errorType;
        try {
            JSONObject errorResponse = new JSONObject(response);
            // Stays empty when neither field exists, which matches no enum name and no message
            // below, giving GENERAL.
            String errorTypeName = "";
            if (errorResponse.has("type")) {
                errorTypeName = errorResponse.getString("type");
            } else if (errorResponse.has("error")) {
                errorTypeName = errorResponse.getString("error");
            }

            if (ErrorType.hasEnum(errorTypeName)) {
                errorType = ErrorType.valueOf(errorTypeName);
            } else if (errorTypeName.equalsIgnoreCase("No permission to access content")
                    || errorTypeName.equalsIgnoreCase("Unauthorised")){
                errorType = ErrorType.UNAUTHORISED;
            }else if (errorTypeName.equalsIgnoreCase("Password required for requested object")) {
                errorType = ErrorType.PASSWORD_REQUIRED;
            } else {
                errorType = ErrorType.GENERAL;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            errorType = ErrorType.GENERAL;

        }
        return errorType;
    }
}
