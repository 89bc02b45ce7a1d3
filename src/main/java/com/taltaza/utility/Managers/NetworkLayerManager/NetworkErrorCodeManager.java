package com.taltaza.utility.Managers.NetworkLayerManager;

import com.taltaza.utility.Managers.BugManager;

import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Response;

/*
*This class to convert between HTTP code and and the app code to handle all the errors
* */
public class NetworkErrorCodeManager {
    /*
       *This function that used to handle any failure  , to convert between HTTP code and and local app code
       * @param response: which include a result
       * @return an integer value include: BAD_REQUEST, SERVER_DOWN please check it in  NetworkErrorCodeKeys
       * */
    public static <S> int getErrorCode(Response<S> response) {
        // The network call was a success and we got a response
        if (response.isSuccessful()) {
            // Do something with the response
            if(response.body() == null){
                // A successful status with an empty body is reported and treated as an error here.
                BugManager.getInstance().AddBug("Call Error Code: "+ response.code()+"  Call Response: "+response.raw());
                return NetworkErrorCodeKeys.NULL;
            }else {
                return NetworkErrorCodeKeys.NO_ERROR;
            }
            // The network call was a failure or we got a response, we handle server error
        } else {
            BugManager.getInstance().AddBug("Call Error Code: "+ response.code()+"  Call Response: "+response.raw());
            // Failed responses return the raw HTTP status, so callers can get codes outside
            // NetworkErrorCodeKeys.
            return response.code();
        }
    }

    /*
    *This function that used to handle any failure  , to convert between HTTP code and and local app code
    * @param canBeNull: whether an empty body is accepted
    * @param response: which include a result
    * @return an integer value include: BAD_REQUEST, SERVER_DOWN please check it in  NetworkErrorCodeKeys
    * */
    public static <S> int getErrorCode(boolean canBeNull, Response<S> response) {
        // The network call was a success and we got a response
        if (response.isSuccessful()) {
            // Do something with the response
            if(!canBeNull && response.body() == null){
                BugManager.getInstance().AddBug("Call Error Code: "+ response.code()+"  Call Response: "+response.raw());
                return NetworkErrorCodeKeys.NULL;
            }
            return NetworkErrorCodeKeys.NO_ERROR;
        // The network call was a failure or we got a response, we handle server error
        } else {
            BugManager.getInstance().AddBug("Call Error Code: "+ response.code()+"  Call Response: "+response.raw());
            return response.code();
        }
    }

    /*
     *This function that used to handle any failure  , to convert between HTTP code and and local app code
     * @param throwable: which include error code
     * @return an integer value include: TIME_OUT,UNKNOWN_ERROR please check it in  NetworkErrorCodeKeys
     * */
    public static int getErrorCode(Throwable throwable) {
        // The network call was failure due to no internet connectivity
        if (throwable instanceof NoConnectivityException) {
            // Connectivity failures and timeouts are expected, so they are not reported as bugs.
            return  NetworkErrorCodeKeys.NO_INTERNET_CONNECTIVITY;
        }

        // The network call was failure due to time out
        else if(throwable instanceof SocketTimeoutException){
            return  NetworkErrorCodeKeys.TIME_OUT;
        }

        // The network call was failure due to bad follow up request
        else if(throwable instanceof ProtocolException && Objects.equals(throwable.getMessage(), "Too many follow-up requests: 21")){
            BugManager.getInstance().AddBug(throwable);
            return  NetworkErrorCodeKeys.TOO_MANY_FOLLOW_UP_REQUEST;
        }

        // The network call was failure due to internet connectivity wasn't permissions or other errors
        else{
            BugManager.getInstance().AddBug(throwable);
            return  NetworkErrorCodeKeys.UNKNOWN_ERROR;
        }
    }
}
