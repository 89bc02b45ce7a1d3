// Stand-in for an Azure Notification Hubs template registration (the push registration server).
package com.microsoft.windowsazure.messaging;

import java.util.Set;

public class TemplateRegistration {

    //Variables
    private final String mRegistrationId;
    private final String mPNSHandle;
    private final String mBodyTemplate;
    private final Set<String> mTags;

    //Constructors
    TemplateRegistration(String registrationId, String pnsHandle, String bodyTemplate, Set<String> tags) {
        mRegistrationId = registrationId;
        mPNSHandle = pnsHandle;
        mBodyTemplate = bodyTemplate;
        mTags = tags;
    }

    //Methods
    public String getRegistrationId() {
        return mRegistrationId;
    }

    public String getPNSHandle() {
        return mPNSHandle;
    }

    public String getBodyTemplate() {
        return mBodyTemplate;
    }

    public Set<String> getTags() {
        return mTags;
    }
}
