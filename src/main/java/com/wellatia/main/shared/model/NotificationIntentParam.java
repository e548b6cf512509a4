package com.wellatia.main.shared.model;

/**
 * Where a tapped notification leads once its event is entered: the link type, the object id, the
 * link's params as JSON text and the event's instance id.
 */
public class NotificationIntentParam {

    private final String type;
    private final int objectId;
    private final String extras2;
    private final String instanceId;

    public NotificationIntentParam(String type, int objectId, String extras2, String instanceId) {
        this.type = type;
        this.objectId = objectId;
        this.extras2 = extras2;
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getExtras2() {
        return extras2;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
