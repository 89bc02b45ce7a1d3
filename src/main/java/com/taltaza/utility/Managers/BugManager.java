package com.taltaza.utility.Managers;

import android.util.Log;

import com.taltaza.utility.Managers.NetworkLayerManager.NetworkAPIManager;
import com.taltaza.utility.Model.BugModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * A class for bug handling, user function
 */
public class BugManager {

    /**
     * Unique instance
     */
    private static volatile BugManager uniqueInstance;

    /**
     * user Bug info in this model
     */
    private static BugModel mBugModel;

    /**
     * default constructor store all info about data and user in static
     * @param bugModel device, build and user info
     */
    private BugManager(BugModel bugModel) {
        // The model is held in a static field, so every later call reads the one passed to the
        // first successful initialize.
        mBugModel = bugModel;
    }

    /**
     * @return instance of Bug Manager
     * Calling static method BugManager bugManager = BugManager.getInstance()
     * @throws IllegalStateException if the user does not call the initialize function
     */
    public static BugManager getInstance() {
        // getInstance never creates the instance; callers such as the date and error helpers throw
        // here unless initialize ran first.
        if (uniqueInstance==null){
            throw new IllegalStateException(BugManager.class.getSimpleName() + " is not initialized, call initialize(bugModel) static method first");
        }
        return uniqueInstance;
    }

    /**
     * create instance of Bug Manager
     * Calling static method BugManager.initialize(bugModel)
     * @Warning must call it before using Bug Manager in upper calling
     */
    public static void initialize(BugModel bugModel) {
        // check null value in BugModel
        if (isBugModelInfoNull(bugModel)) return;
        // Double-checked locking on the volatile field: only the first initialize builds the
        // instance, and later calls with a different model are ignored.
        if (uniqueInstance==null){
            synchronized (BugManager.class){
                if (uniqueInstance==null){
                    uniqueInstance= new BugManager(bugModel);
                }
            }
        }
    }

    /**
     * Check BugModel Info not null for all parameters
     * @param bugModel to application bug model
     */
    private static boolean isBugModelInfoNull(BugModel bugModel) {
        // Each required field is checked in turn and the first null throws, so this never returns
        // true and initialize only continues past it with a complete model.
        if ( bugModel == null)
            throw new NullPointerException("Provided bugModel is null");
        else if ( bugModel.getSdkVersion() == null)
            throw new NullPointerException("Provided sdk version in BugModel is null");
        else if ( bugModel.getDeviceModel() == null)
            throw new NullPointerException("Provided device model in BugModel is null");
        else if ( bugModel.getDeviceManufacturer() == null)
            throw new NullPointerException("Provided device manufacturer in BugModel is null");
        else if ( bugModel.getVersionCode() == null)
            throw new NullPointerException("Provided version code in BugModel is null");
        else if ( bugModel.getVersionName() == null)
            throw new NullPointerException("Provided version name in BugModel is null");
        else if ( bugModel.getBuildType() == null)
            throw new NullPointerException("Provided build type in BugModel is null");
        else if ( bugModel.getUserName() == null)
            throw new NullPointerException("Provided user name in BugModel is null");
        return false;
    }

    /**
     * Add new error and report it
     * @param bug error to report
     */
    public void AddBug(Throwable bug) {
        Log.e("Bug",Log.getStackTraceString(bug));
        // The report is the device and user summary followed by the full stack trace, sent to the
        // log endpoint.
        addLog(getMessage() + "Error Stack Trace: " + Log.getStackTraceString(bug)  + ".");
    }

    /**
     * Add new string error and report it
     * @param bug error to report
     */
    public void AddBug(String bug) {
        Log.e("Bug",bug);
        addLog(getMessage() + "Error Stack Trace: " + bug  + ".");
    }

    /**
     * get user all data in one message
     * @return message string that contain all details about current user
     */
    private String getMessage(){
        // Fields are joined with a period and five spaces so the report stays one flat line of
        // text.
        String message = "Android Bug. ";
        message+="     Device SDK Version: " + mBugModel.getSdkVersion() + ".     ";
        message+="Device Model: " + mBugModel.getDeviceModel() + ".     ";
        message+="Device Manufacture: " + mBugModel.getDeviceManufacturer() + ".     ";
        message+="Version Code: " + mBugModel.getVersionCode()  + ".     ";
        message+="Version Name: " + mBugModel.getVersionName()  + ".     ";
        message+="Build Type: " + mBugModel.getBuildType()  + ".     ";
        message+="UserName: " + mBugModel.getUserName()  + ".     ";
        return message;
    }

    /**
     * Set user name before store it in model
     * @param userName for user name to store it in model
     */
    public void setUserName(String userName) {
        // This changes the shared static model, so every later report carries the new user name.
        mBugModel.setUserName(userName);
    }

    /**
     * This method is used to add log of bugs by the SDKs to the system
     * @param log is the message or the exception log
     */
    private void addLog(String log) {
        // get your json data
        Map<String, String> jsonParams = new HashMap<>();
        // The bug key is not checked in initialize, so a null key is sent as is.
        jsonParams.put("key", mBugModel.getBugKey());
        jsonParams.put("message", log);

        // A null system URL becomes an empty prefix, leaving the relative path "api/Log/AddNew"
        // resolved against the Retrofit base URL.
        String urlSystem = NetworkAPIManager.SYSTEM_URL != null? NetworkAPIManager.SYSTEM_URL: "";
        String url = urlSystem + "api/Log/AddNew";
        // Needs a NetworkAPIManager to have been constructed first, since noTokenRetrofit is only
        // set there.
        LogJsonPlaceHolderApi logJsonPlaceHolderApi = NetworkAPIManager.noTokenRetrofit.create(LogJsonPlaceHolderApi.class);
        Call<String> call = logJsonPlaceHolderApi.addLog(url, jsonParams);
        // Sending is asynchronous and both outcomes are dropped, so a failed report is never
        // retried or surfaced.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * This method is used to pass the Retrofit logJsonPlaceHolderApi background to add the logs in the system
     */
    private interface LogJsonPlaceHolderApi{
        @POST
        Call<String> addLog(@Url String url, @Body Map<String, String> log);
    }
}
