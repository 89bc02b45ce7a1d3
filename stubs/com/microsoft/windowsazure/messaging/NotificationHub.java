// Stand-in for Azure Notification Hubs (the push registration server): template registrations
// are kept in memory, per hub name, for the life of the process.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {

    //Variables
    /**
     * Hub name -> template name -> registration.
     */
    private static final Map<String, Map<String, TemplateRegistration>> mHubs = new HashMap<>();
    private final String mHubName;

    //Constructors
    /**
     * The context is not needed here: the registrations live in this process's memory.
     */
    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        if (notificationHubPath == null || notificationHubPath.isEmpty())
            throw new IllegalArgumentException("notificationHubPath");
        if (connectionString == null || connectionString.isEmpty())
            throw new IllegalArgumentException("connectionString");
        mHubName = notificationHubPath;
    }

    //Methods
    /**
     * Creates or replaces this device's registration under the template name; a replaced
     * registration keeps its id.
     */
    public TemplateRegistration registerTemplate(String pnsHandle, String templateName, String template,
                                                 String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.isEmpty())
            throw new IllegalArgumentException("pnsHandle");
        synchronized (mHubs) {
            Map<String, TemplateRegistration> registrations = mHubs.get(mHubName);
            if (registrations == null) {
                registrations = new HashMap<>();
                mHubs.put(mHubName, registrations);
            }
            TemplateRegistration old = registrations.get(templateName);
            String registrationId = old != null ? old.getRegistrationId() : UUID.randomUUID().toString();
            TemplateRegistration registration = new TemplateRegistration(registrationId, pnsHandle, template,
                    new LinkedHashSet<>(Arrays.asList(tags)));
            registrations.put(templateName, registration);
            return registration;
        }
    }

    public void unregisterTemplate(String templateName) throws Exception {
        synchronized (mHubs) {
            Map<String, TemplateRegistration> registrations = mHubs.get(mHubName);
            if (registrations != null)
                registrations.remove(templateName);
        }
    }

    /**
     * For tests and runs: this device's registrations on the hub, template name -> registration.
     */
    public static Map<String, TemplateRegistration> getRegistrations(String hubName) {
        synchronized (mHubs) {
            Map<String, TemplateRegistration> registrations = mHubs.get(hubName);
            return registrations == null ? new HashMap<>() : new HashMap<>(registrations);
        }
    }
}
