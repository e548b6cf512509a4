/*
 * A mutable holder with no logic of its own. Callers fill it through the setters and read back the
 * routing fields (module, action, instance id), the broadcast id and the parameter map. Every
 * field starts null until its setter runs.
 */
package com.wellatia.main.event;

import java.util.Map;

/**
 * One command from the websocket or the poller: the module and action it addresses, the event
 * (instance) it is for, its broadcast id and its parameters.
 */
public class Event {

    /**
     * Boxed, so it stays null until setBroadcastid runs. Because the setter takes a primitive
     * long, it can never put null back.
     */
    private Long broadcastid;
    private Long timestampUpdated;
    private Long userId;
    private String type;
    private String instanceid;
    private String module;
    private String action;
    /**
     * setParams stores the caller's map as given, not copied, so later changes to that map show
     * here.
     */
    private Map<String, String> params;

    public Long getBroadcastid() {
        return broadcastid;
    }

    public void setBroadcastid(long broadcastid) {
        this.broadcastid = broadcastid;
    }

    public void setTimestampUpdated(long timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(String instanceid) {
        this.instanceid = instanceid;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
