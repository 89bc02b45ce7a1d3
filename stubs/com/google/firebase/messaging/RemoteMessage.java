// Stand-in for a Firebase Cloud Messaging message (from Firebase's push server): its data
// key/value pairs. Build one with new RemoteMessage.Builder(to).addData(key, value).build().
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    //Variables
    private final Map<String, String> mData;

    //Constructors
    private RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    //Methods
    public Map<String, String> getData() {
        return mData;
    }

    public static class Builder {

        //Variables
        private final Map<String, String> mData = new HashMap<>();

        //Constructors
        /**
         * @param to the receiver's token; it does not change what the message holds
         */
        public Builder(String to) {
        }

        //Methods
        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(mData));
        }
    }
}
