/*
 * Fixed set of error codes, each carrying a readable message that is set once in the constructor
 * and read back through getErrorMessage.
 */
package com.dortavik.pilotapp.common.enums;

public enum ErrorCode {
    /**
     * Success is reported through the same type, so callers can use one code field for both
     * outcomes.
     */
    NO_ERROR("SUCCESS"),
    INVALID_RESOURCE("Resource is Not Valid"),
    UNKNOWN_ERROR("Some Error Occurred "),
    INCORRECT_PARAM("One or more parameter supplied were incorrect"),
    NO_DATA_FOUND_FOR_USER("No data was found for this user"),
    PERMISSION_DENIED("You do not have the permission"),
    AUTHENTICATION_FAILURE("Access Token invalid"),
    INCORRECT_CREDENTIAL("Incorrect Credentials"),
    SMS_SERVICE_ERROR("Failed to send sms"),
    OPC_SERVICE_ERROR("Failed to connect to opc server"),
    INVALID_ACCESS_TOKEN("Invalid access token");

    /**
     * Has no setter, so the message of a constant cannot be changed after the enum is loaded.
     */
    private String errorMsg;

    private ErrorCode(String msg) {
        this.errorMsg = msg;
    }

    public String getErrorMessage() {
        return errorMsg;
    }
}
