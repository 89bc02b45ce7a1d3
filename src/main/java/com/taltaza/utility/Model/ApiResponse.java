/*
 * Carries a typed payload of type S together with an error code, an error message and a
 * loading-state number. The one-argument constructor records only a loading phase, while the
 * others attach error details and a payload. isSuccess then reads the outcome from the error code
 * or from an explicit flag.
 */
package com.taltaza.utility.Model;

public class ApiResponse<S> {

    /**
     * Values for loadingState. The three-argument constructor leaves it at 0, which matches none
     * of them.
     */
    public static final int INITIAL_LOADING = 1;
    public static final int INITIAL_RESPONSE = 2;
    public static final int NEXT_CALL_LOADING = 3;
    public static final int NEXT_CALL_RESPONSE = 4;

    private int errorCode;
    /**
     * The empty default keeps the message non-null when only the loading state is given.
     */
    private String errorMessage = "";
    private S realResponse;
    private int loadingState;
    private boolean success;


    public ApiResponse(int loadingState){
        this.loadingState = loadingState ;
    }

    public ApiResponse(int loadingState, int errorCode, String errorMessage,
                       S realResponse) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.realResponse = realResponse;
        this.loadingState = loadingState ;
    }

    public ApiResponse(int errorCode, String errorMessage, S realResponse) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.realResponse = realResponse;
    }

    // An error code of 0 marks the response as successful.
    public boolean isSuccess() {
        // A zero code sets the flag to true, and it stays true even if the code changes later.
        // Otherwise the value from setSuccess is returned: with code 5 and no setSuccess call, the
        // result is false.
        if(errorCode == 0)
            success= true;

        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(int loadingState) {
        this.loadingState = loadingState;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public S getRealResponse() {
        return realResponse;
    }

    public void setRealResponse(S realResponse) {
        this.realResponse = realResponse;
    }

}
